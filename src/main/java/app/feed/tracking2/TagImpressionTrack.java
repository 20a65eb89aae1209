/*
 * Records an impression of a tag shown inside a note image. The shared INSTANCE writes the tag
 * target, the impression action and the tag_in_note_image source onto each ActionBuilder.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class TagImpressionTrack extends Lambda implements Function1 {
    public static final TagImpressionTrack INSTANCE = new TagImpressionTrack();

    public TagImpressionTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.target(TargetType.tag);
        actionBuilder.action(ActionType.impression);
        // This source is what separates it from HighlightedTagTrack, which writes the same target
        // and action.
        actionBuilder.source(FeedSourceType.tag_in_note_image);
    }
}
