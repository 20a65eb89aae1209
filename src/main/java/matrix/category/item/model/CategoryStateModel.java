/*
 * List item model with no data, told apart only by its class; it carries just the inherited edit
 * flag, which defaults to false.
 */
package matrix.category.item.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CategoryStateModel extends CategoryModel {
    public CategoryStateModel() {
        this(false, 1, null);
    }

    public CategoryStateModel(boolean z) {
        super(z);
    }

    /**
     * With mask 1 the passed flag is dropped in favour of false; with mask 0 it is kept.
     */
    public CategoryStateModel(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z);
    }
}
