/*
 * Maps each close-button click to a CategoryEvent that carries the row's position, for the title
 * adapter's shared click stream.
 */
package app.category.title;

import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import io.reactivex.functions.Function;

import kotlin.Unit;

import app.category.CategoryEvent;

public final class CloseEventMapper implements Function<Unit, CategoryEvent> {
    private final KotlinViewHolder holder;

    public CloseEventMapper(KotlinViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final CategoryEvent apply(Unit it) {
        // getLayoutPosition is read when the click arrives, not at bind time, so the event carries
        // the row's position at that moment.
        return new CategoryEvent(2, holder.getLayoutPosition(), null, 4, null);
    }
}
