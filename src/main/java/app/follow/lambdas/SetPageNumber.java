/*
 * Writes the stored page to a ContextBuilder unchanged, with no plus-one shift; setTagFollowed
 * passes its position straight in, so position 2 is recorded as page 2.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class SetPageNumber extends Lambda<Unit> implements Function1<ContextBuilder, Unit> {
    public final int page;

    @Override
    public Unit invoke(ContextBuilder contextBuilder) {
        applyPage(contextBuilder);
        return Unit.INSTANCE;
    }

    public final void applyPage(ContextBuilder receiver) {
        // Any int is accepted, including zero and negatives; no range is checked.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setPage(this.page);
    }

    public SetPageNumber(int page) {
        super(1);
        this.page = page;
    }
}
