/*
 * Maps each Unit click signal from a bound row to an OnClickEvent holding that row's bean and
 * position.
 */
package l.f0.j0.m.d.o.q.dislike;

import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OnClickMapper<T, R> implements Function<Unit, DislikeItemBinder.OnClickEvent> {
    public final KotlinViewHolder holder;
    public final DislikeBean bean;

    public OnClickMapper(KotlinViewHolder kotlinViewHolder, DislikeBean dislikeBean) {
        this.holder = kotlinViewHolder;
        this.bean = dislikeBean;
    }

    @Override
    public final DislikeItemBinder.OnClickEvent apply(Unit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "it");
        // Reads the holder's position when the click is mapped, not when the row was bound, so a
        // row moved since binding reports where it is now.
        return new DislikeItemBinder.OnClickEvent(this.holder.getAdapterPosition(), this.bean);
    }
}
