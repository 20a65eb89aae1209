/*
 * Turns a long-press signal from a non-fixed select row into a CategoryEvent with action code 0,
 * the row's position and its tab.
 */
package l.f0.j0.k.n.select;

import app.category.CategoryEvent;
import matrix.category.item.model.CategoryFixTabModel;

import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import io.reactivex.functions.Function;

import kotlin.Unit;

public final class SelectClickMapper implements Function<Unit, CategoryEvent> {
    public final KotlinViewHolder $holder;
    public final CategoryFixTabModel $item;

    public SelectClickMapper(KotlinViewHolder kotlinViewHolder, CategoryFixTabModel categoryFixTabModel) {
        this.$holder = kotlinViewHolder;
        this.$item = categoryFixTabModel;
    }

    @Override
    public final CategoryEvent apply(Unit unit) {
        // The position is read when the long press happens, so it follows the row's current place
        // in the layout.
        return new CategoryEvent(0, this.$holder.getLayoutPosition(), this.$item.getTab());
    }
}
