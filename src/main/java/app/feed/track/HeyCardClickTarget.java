/*
 * Stateless action filler for a click on a hey card. It sets target type hey, action click and
 * feed source type hey_card on the ActionBuilder it receives.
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

public final class HeyCardClickTarget extends Lambda implements Function1 {
    /**
     * Nothing is captured, so the one instance built in the static block serves every caller.
     */
    public static final HeyCardClickTarget INSTANCE;

    static {
        HeyCardClickTarget instance = new HeyCardClickTarget();
        INSTANCE = instance;
    }

    public HeyCardClickTarget() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast rejects anything but an ActionBuilder, and Unit is returned because the only
        // effect is on the builder.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setTargetType(TargetType.hey);
        builder.setAction(ActionType2.click);
        builder.setFeedSourceType(FeedSourceType.hey_card);
    }
}
