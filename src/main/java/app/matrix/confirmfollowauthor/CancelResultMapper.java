/*
 * Stateless RxJava mapping function that rejects a null item and turns each emission into
 * Unit.INSTANCE. The controller applies its shared INSTANCE to the follow-click stream before that
 * stream reaches the callback subject.
 */
package app.matrix.confirmfollowauthor;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class CancelResultMapper<T, R> implements Function<T, R> {
    public static final CancelResultMapper INSTANCE = new CancelResultMapper<>();

    public final void acceptResult(Unit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "it");
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object unit) {
        acceptResult((Unit) unit);
        return Unit.INSTANCE;
    }
}
