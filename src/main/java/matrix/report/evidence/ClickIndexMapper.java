/*
 * Maps every emitted Unit click event to the fixed index given at construction, so a merged click
 * stream can report which position was tapped.
 */
package matrix.report.evidence;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClickIndexMapper<T, R> implements Function<T, R> {
    public final int index;

    public ClickIndexMapper(int index) {
        this.index = index;
    }

    public final int getIndex(Unit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "it");
        return this.index;
    }

    @Override
    public Object apply(Object value) {
        return getIndex((Unit) value);
    }
}
