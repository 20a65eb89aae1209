/*
 * Marker list item with no data beyond the inherited edit flag; its no-argument form starts with
 * editing off.
 */
package matrix.category.item.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CategoryFlagModel extends CategoryModel {
    public CategoryFlagModel() {
        this(false, 1, null);
    }

    public CategoryFlagModel(boolean z) {
        super(z);
    }

    /**
     * Mask bit 1 replaces the passed flag with false, which is what the no-argument constructor
     * relies on by passing 1.
     */
    public CategoryFlagModel(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z);
    }
}
