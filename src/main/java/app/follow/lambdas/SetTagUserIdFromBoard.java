/*
 * Sets a FlagBuilder's user id to the value captured at construction; unfollowTag builds it per
 * call from mUserId after its null check, and invoke forwards to applyUserId and returns Unit.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

public final class SetTagUserIdFromBoard extends Lambda<Unit> implements Function1<FlagBuilder, Unit> {
    public final String userId;

    @Override
    public Unit invoke(FlagBuilder flagBuilder) {
        applyUserId(flagBuilder);
        return Unit.INSTANCE;
    }

    public final void applyUserId(FlagBuilder receiver) {
        // A null builder throws; the stored user id is not checked here.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setUserId(this.userId);
    }

    public SetTagUserIdFromBoard(String userId) {
        super(1);
        this.userId = userId;
    }
}
