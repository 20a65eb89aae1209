/*
 * Stateless shared callback that marks an ActionBuilder as an impression of a tag with the
 * highlighted-tag feed source type. NoteCardTrackingBuilder uses it as its action section.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class TagImpressionTracker extends Lambda implements Function1 {
    public static final TagImpressionTracker INSTANCE = new TagImpressionTracker();

    public TagImpressionTracker() {
        super(1);
    }

    /**
     * The click counterpart is TagClickHighlightTracker, which sets the same target and source but
     * uses a click action type.
     */
    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.tag);
        actionBuilder.setActionType(ActionType2.impression);
        actionBuilder.setFeedSourceType(FeedSourceType.tag_highlighted);
    }

    /**
     * Casts to ActionBuilder and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
