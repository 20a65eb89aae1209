/*
 * Base for every category list model, holding one mutable isEdit flag. Subclasses pass the flag
 * up, and the adapter tells them apart only by class.
 */
package matrix.category.item.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CategoryModel {
    /**
     * Public and mutable, so setEdit or a direct write changes an existing model in place.
     */
    public boolean isEdit;

    public CategoryModel() {
        this(false, 1, null);
    }

    public final boolean isEdit() {
        return this.isEdit;
    }

    public final void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public CategoryModel(boolean z) {
        this.isEdit = z;
    }

    /**
     * Default-argument bridge: when mask bit 1 is set, the passed flag is dropped and isEdit
     * becomes false. CategoryModel() passes mask 1, so it always starts false.
     */
    public CategoryModel(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z);
    }
}
