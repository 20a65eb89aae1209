/*
 * Stateless applier that records a click on a hey_sticker target in an ActionBuilder.
 * HeyTracker.trackTagClick supplies its INSTANCE.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class StickerClickApplier extends Lambda implements Function1 {
    /**
     * Both values it writes are fixed, so a single shared instance is reused by every call.
     */
    public static final StickerClickApplier INSTANCE = new StickerClickApplier();

    public StickerClickApplier() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The target here is hey_sticker, not the hey used by ShareAttemptApplier and the
        // HeyAction appliers.
        receiver.setTargetType(TargetType.hey_sticker);
        receiver.setAction(ActionType2.click);
    }
}
