/*
 * Records the stored position plus one as a context's page; unfollowTag builds one per call, so
 * position 0 becomes page 1 and 9 becomes page 10.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class IncrementTagPage extends Lambda<Unit> implements Function1<ContextBuilder, Unit> {
    public final int page;

    @Override
    public Unit invoke(ContextBuilder contextBuilder) {
        applyPage(contextBuilder);
        return Unit.INSTANCE;
    }

    public final void applyPage(ContextBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // An int overflow wraps: a stored Integer.MAX_VALUE yields Integer.MIN_VALUE.
        receiver.setPage(this.page + 1);
    }

    public IncrementTagPage(int page) {
        super(1);
        this.page = page;
    }
}
