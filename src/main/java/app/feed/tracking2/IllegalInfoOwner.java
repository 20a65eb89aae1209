package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

/**
 * The illegal-info banner shows to the note's owner only, so the user is flagged as the owner. Holds no state, so the one INSTANCE serves every call.
 */
public final class IllegalInfoOwner extends Lambda implements Function1 {
    public static final IllegalInfoOwner INSTANCE = new IllegalInfoOwner();

    public IllegalInfoOwner() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((FlagBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setFlag(true);
    }
}
