/*
 * Supplies impression keys: for an adapter position it returns the id of the TopicBean2 at that
 * position, so impressions are tracked per tag id rather than per row.
 */
package follow.tags.controller;

import android.view.View;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.profile.model2.TopicBean2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImpressionIdProvider extends Lambda implements Function2 {
    public final MultiTypeAdapter $adapter;

    public ImpressionIdProvider(MultiTypeAdapter multiTypeAdapter) {
        super(2);
        this.$adapter = multiTypeAdapter;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The generic entry point unboxes the position and casts the second argument to View.
        return invoke(((Number) o).intValue(), (View) o1);
    }

    public final String invoke(int i, View view) {
        Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 1>");
        // getOrNull yields null past the end of the list. Null and non-TopicBean2 items, such as
        // position 7 in a 3-item list, all receive the same fallback key.
        Object item = CollectionsKt.getOrNull(this.$adapter.getItems(), i);
        if (item instanceof TopicBean2) {
            String id = ((TopicBean2) item).getId();
            Intrinsics.checkExpressionValueIsNotNull(id, "impressionItem.id");
            return id;
        }
        return "invalid_item";
    }
}
