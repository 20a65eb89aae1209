/*
 * Sets a context's page to the stored value as is, without adding one; setBoardFollowed passes its
 * position straight through, so position 5 is recorded as page 5.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class SetPageNumberUnfollow extends Lambda<Unit> implements Function1<ContextBuilder, Unit> {
    public final int page;

    @Override
    public Unit invoke(ContextBuilder contextBuilder) {
        applyPage(contextBuilder);
        return Unit.INSTANCE;
    }

    public final void applyPage(ContextBuilder receiver) {
        // No range check: zero and negative positions are written as given.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setPage(this.page);
    }

    public SetPageNumberUnfollow(int page) {
        super(1);
        this.page = page;
    }
}
