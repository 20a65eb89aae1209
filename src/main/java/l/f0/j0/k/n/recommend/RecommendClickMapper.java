/*
 * Maps one click signal from a recommend row into a CategoryEvent with action code 5, the row's
 * position and the item's tab.
 */
package l.f0.j0.k.n.recommend;

import app.category.CategoryEvent;
import matrix.category.item.model.CategoryTabModel;

import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import io.reactivex.functions.Function;

import kotlin.Unit;

public final class RecommendClickMapper implements Function<Unit, CategoryEvent> {
    public final KotlinViewHolder $holder;
    public final CategoryTabModel $item;

    public RecommendClickMapper(KotlinViewHolder kotlinViewHolder, CategoryTabModel categoryTabModel) {
        this.$holder = kotlinViewHolder;
        this.$item = categoryTabModel;
    }

    @Override
    public final CategoryEvent apply(Unit unit) {
        // getLayoutPosition is called per click, so a row that moved after binding reports its
        // current position.
        return new CategoryEvent(5, this.$holder.getLayoutPosition(), this.$item.getTab());
    }
}
