/*
 * Maps each click event, a Kotlin Unit, to the holder's layout position read when the event
 * arrives; apply casts its input to Unit, so other input throws ClassCastException.
 */
package app.login.interest;

import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PositionMapper<T, R> implements Function<T, R> {
    public final KotlinViewHolder holder;

    public PositionMapper(KotlinViewHolder kotlinViewHolder) {
        this.holder = kotlinViewHolder;
    }

    public final int resolvePosition(Unit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "it");
        return this.holder.getLayoutPosition();
    }

    @Override
    public Object apply(Object value) {
        return resolvePosition((Unit) value);
    }
}
