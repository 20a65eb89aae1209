/*
 * Describes a tag impression coming from a highlighted tag. The shared INSTANCE writes target,
 * action and source onto the ActionBuilder it receives, in that order, and keeps no state of its
 * own.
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

public final class HighlightedTagTrack extends Lambda implements Function1 {
    public static final HighlightedTagTrack INSTANCE = new HighlightedTagTrack();

    public HighlightedTagTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // A null builder is rejected here before any field is written.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.target(TargetType.tag);
        actionBuilder.action(ActionType.impression);
        actionBuilder.source(FeedSourceType.tag_highlighted);
    }
}
