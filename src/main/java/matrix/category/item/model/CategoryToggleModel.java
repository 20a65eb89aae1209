/*
 * List item model with no data beyond the inherited edit flag. EmptyItemBinder draws these rows,
 * and the no-argument form starts with editing off.
 */
package matrix.category.item.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CategoryToggleModel extends CategoryModel {
    public CategoryToggleModel() {
        this(false, 1, null);
    }

    public CategoryToggleModel(boolean z) {
        super(z);
    }

    /**
     * Bit 1 of the mask forces the flag to false, so this(false, 1, null) and this(true, 1, null)
     * build the same model.
     */
    public CategoryToggleModel(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z);
    }
}
