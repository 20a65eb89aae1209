/*
 * Marks an ActionBuilder as a share attempt by passing TargetType.share_target and then
 * ActionType2.share_attempt to its a overloads. The stateless INSTANCE is reused wherever a
 * one-argument function is expected.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ShareAttemptEvent extends Lambda implements Function1 {
    public static final ShareAttemptEvent INSTANCE = new ShareAttemptEvent();

    public ShareAttemptEvent() {
        super(1);
    }

    public final void invoke(ActionBuilder builder) {
        // A null builder throws here, before either value is written.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.a(TargetType.share_target);
        builder.a(ActionType2.share_attempt);
    }

    @Override
    public Object invoke(Object builder) {
        // Any other argument type fails this cast with ClassCastException, and the call always
        // returns Unit.
        this.invoke((ActionBuilder) builder);
        return Unit.INSTANCE;
    }
}
