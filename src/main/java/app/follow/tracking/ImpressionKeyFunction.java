/*
 * Gives each impression a string key by looking up the adapter item at the visible position. Users
 * are keyed by id, topic and board entries by description, and anything else gets one shared
 * fallback key.
 */
package app.follow.tracking;

import android.view.View;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.core.matrix.v2.profile.follow.user.entities.TopicsAndBoardsEntry;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImpressionKeyFunction extends Lambda implements Function2 {
    public final MultiTypeAdapter adapter;

    public ImpressionKeyFunction(MultiTypeAdapter adapter) {
        super(2);
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object position, Object view) {
        return this.invoke(((Number) position).intValue(), (View) view);
    }

    public final String invoke(int realPos, View view) {
        Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 1>");
        // getOrNull turns an out-of-range position into null, which falls to the fallback. For
        // example, position 5 in a three-item list gives "invalid_item" instead of throwing.
        Object item = CollectionsKt.getOrNull(this.adapter.getItems(), realPos);
        String key;
        if (item instanceof BaseUserBean) {
            key = ((BaseUserBean) item).getId();
        } else if (item instanceof TopicsAndBoardsEntry) {
            key = ((TopicsAndBoardsEntry) item).getDesc();
        } else {
            key = "invalid_item";
        }
        return key;
    }
}
