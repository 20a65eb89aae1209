/*
 * Holds a zero-based rank and, when invoked on a ContextBuilder, writes it as the context index
 * plus one.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class VendorRankTrack extends Lambda implements Function1 {
    public final int rank;

    public VendorRankTrack(int rank) {
        super(1);
        this.rank = rank;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        // Rank 0 is reported as 1 and rank 2 as 3; Integer.MAX_VALUE would overflow to
        // Integer.MIN_VALUE.
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // reported 1-based
        contextBuilder.setIndex(this.rank + 1);
    }
}
