/*
 * A single shared instance configures an ActionBuilder as a click on a tag, with the highlighted
 * tag as its feed source type.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class TagClickHighlightTracker extends Lambda implements Function1 {
    public static final TagClickHighlightTracker INSTANCE = new TagClickHighlightTracker();

    public TagClickHighlightTracker() {
        super(1);
    }

    /**
     * These are the same target and source as TagImpressionTracker; only the action type differs,
     * click here instead of impression.
     */
    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.tag);
        actionBuilder.setActionType(ActionType2.click);
        actionBuilder.setFeedSourceType(FeedSourceType.tag_highlighted);
    }

    /**
     * Untyped Function1 bridge that casts to ActionBuilder and returns Unit; a wrong argument type
     * throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
