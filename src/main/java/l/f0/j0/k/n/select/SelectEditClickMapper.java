/*
 * Turns a tap on a select row into a CategoryEvent with the row's position and tab, and an action
 * code that depends on the item's edit flag.
 */
package l.f0.j0.k.n.select;

import app.category.CategoryEvent;
import matrix.category.item.model.CategoryFixTabModel;

import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import io.reactivex.functions.Function;

import kotlin.Unit;

public final class SelectEditClickMapper implements Function<Unit, CategoryEvent> {
    public final KotlinViewHolder $holder;
    public final CategoryFixTabModel $item;

    public SelectEditClickMapper(CategoryFixTabModel categoryFixTabModel, KotlinViewHolder kotlinViewHolder) {
        this.$item = categoryFixTabModel;
        this.$holder = kotlinViewHolder;
    }

    @Override
    public final CategoryEvent apply(Unit unit) {
        // Evaluated per tap: isEdit true gives 4 and false gives 6, and the flag is read at tap
        // time, not at bind time.
        int action = this.$item.isEdit() ? 4 : 6;
        KotlinViewHolder kotlinViewHolder = this.$holder;
        return new CategoryEvent(action, kotlinViewHolder.getLayoutPosition(), this.$item.getTab());
    }
}
