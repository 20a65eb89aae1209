/*
 * List item model wrapping one FeedCategoriesBean.Category tab plus the inherited edit flag. The
 * tab is required and fixed at construction.
 */
package matrix.category.item.model;

import com.lorvodex.matrix.telmero.entities.FeedCategoriesBean;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryTabModel extends CategoryModel {
    public final FeedCategoriesBean.Category tab;

    public final FeedCategoriesBean.Category getTab() {
        return this.tab;
    }

    public CategoryTabModel(FeedCategoriesBean.Category bVar, boolean z) {
        super(z);
        Intrinsics.checkParameterIsNotNull(bVar, "tab");
        this.tab = bVar;
    }

    /**
     * Mask bit 2 marks the edit flag as omitted and replaces it with false, so mask 2 with true
     * still gives isEdit false, while mask 0 keeps the passed value.
     */
    public CategoryTabModel(FeedCategoriesBean.Category bVar, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(bVar, (i & 2) != 0 ? false : z);
    }
}
