package app.category.title;

import app.category.CategoryEvent;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;
import io.reactivex.functions.Function;
import kotlin.Unit;
import matrix.category.item.model.CategoryFlagModel;

/**
 * Maps a tap on the edit button to a category event: 1 (leave edit mode) when the row was bound in edit
 * mode, 0 (enter it) otherwise, with the row's current position.
 */
public final class EditEventMapper implements Function<Unit, CategoryEvent> {
    private final CategoryFlagModel item;
    private final KotlinViewHolder holder;

    public EditEventMapper(CategoryFlagModel item, KotlinViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final CategoryEvent apply(Unit it) {
        return new CategoryEvent(item.isEdit() ? 1 : 0, holder.getLayoutPosition(), null, 4, null);
    }
}
