/*
 * Stateless applier that marks an ActionBuilder as a share_attempt on a hey. Its INSTANCE is the
 * action part of HeyTracker.trackItem.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ShareAttemptApplier extends Lambda implements Function1 {
    /**
     * Both values it writes are fixed, so one shared instance serves every call.
     */
    public static final ShareAttemptApplier INSTANCE = new ShareAttemptApplier();

    public ShareAttemptApplier() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Nothing is captured, so each event gets exactly this action and target type.
        receiver.setAction(ActionType2.share_attempt);
        receiver.setTargetType(TargetType.hey);
    }
}
