/*
 * Copies a feed category's oid and title, plus its position, into a Caption builder; the typed
 * invoke delegates to populate and returns Unit so the object can be passed as a Kotlin
 * one-argument function.
 */
package app.explore.feed.track;

import com.lorvodex.matrix.telmero.entities.FeedCategoriesBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.Caption;

public final class CategoryItemTracker extends Lambda<Unit> implements Function1<Caption.Builder, Unit> {
    public final FeedCategoriesBean.Category category;

    public final int index;

    public CategoryItemTracker(FeedCategoriesBean.Category bVar, int i) {
        super(1);
        this.category = bVar;
        this.index = i;
    }

    public final void populate(Caption.Builder invoke) {
        invoke.setId(this.category.getOid());
        invoke.setName(this.category.getTitle());
        // Positions are reported 1-based: index 0 becomes 1.
        invoke.setIndex(this.index + 1);
    }

    @Override
    public Unit invoke(Caption.Builder obj) {
        populate(obj);
        return Unit.INSTANCE;
    }
}
