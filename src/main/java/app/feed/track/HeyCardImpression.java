/*
 * Fills an ActionBuilder for an impression of a hey card, with target hey, action impression and
 * feed source hey_card. Unlike the click builders in this package, it sets no follow constant. The
 * stateless singleton INSTANCE serves all callers.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class HeyCardImpression extends Lambda implements Function1 {
    public static final HeyCardImpression INSTANCE = new HeyCardImpression();

    public HeyCardImpression() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // Throws before any field is set if the builder is null.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.hey);
        actionBuilder.setActionType(ActionType2.impression);
        actionBuilder.setFeedSourceType(FeedSourceType.hey_card);
    }
}
