/*
 * Writes a feed category's oid, title and 1-based position into a Context builder when invoked as
 * a Function1; the category and index are fixed at construction.
 */
package app.explore.feed.track;

import com.lorvodex.matrix.telmero.entities.FeedCategoriesBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.Context;

public final class CategoryPositionTracker extends Lambda implements Function1 {
    public final FeedCategoriesBean.Category category;

    public final int index;

    public CategoryPositionTracker(FeedCategoriesBean.Category bVar, int i) {
        super(1);
        this.category = bVar;
        this.index = i;
    }

    public final void invoke(Context.Builder invoke) {
        invoke.setId(this.category.getOid());
        invoke.setName(this.category.getTitle());
        // Shifts the zero-based index up by one, so the third tab (index 2) is reported as 3.
        invoke.setIndex(this.index + 1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Context.Builder) obj);
        return Unit.INSTANCE;
    }
}
