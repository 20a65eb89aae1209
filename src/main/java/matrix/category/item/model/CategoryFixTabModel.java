/*
 * List item model carrying a FeedCategoriesBean.Category tab, a fix flag and the inherited edit
 * flag. The tab must not be null, and both fields are final.
 */
package matrix.category.item.model;

import com.lorvodex.matrix.telmero.entities.FeedCategoriesBean;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryFixTabModel extends CategoryModel {
    public final boolean isFix;
    public final FeedCategoriesBean.Category tab;

    public final FeedCategoriesBean.Category getTab() {
        return this.tab;
    }

    public final boolean isFix() {
        return this.isFix;
    }

    public CategoryFixTabModel(FeedCategoriesBean.Category bVar, boolean z, boolean z2) {
        super(z2);
        Intrinsics.checkParameterIsNotNull(bVar, "tab");
        this.tab = bVar;
        this.isFix = z;
    }

    /**
     * Kotlin default-argument bridge: mask bit 2 resets the fix flag to false and bit 4 resets the
     * edit flag. For example, mask 6 with both flags true ends with isFix false and isEdit false.
     */
    public CategoryFixTabModel(FeedCategoriesBean.Category bVar, boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(bVar, (i & 2) != 0 ? false : z, (i & 4) != 0 ? false : z2);
    }
}
