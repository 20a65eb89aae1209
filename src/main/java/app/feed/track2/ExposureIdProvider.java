/*
 * Key function that NoteTracker.setupCreateTimeTracker gives to ImpressionHelper.setKeyProvider.
 * It maps an adapter position to the id of the NoteItemBean there. It returns the empty string
 * when the position is past the end of the items or the item is not a note, so all such rows share
 * the same key.
 */
package app.feed.track2;

import android.view.View;

import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExposureIdProvider extends Lambda implements Function2 {
    public final MultiTypeAdapter adapter;

    public ExposureIdProvider(MultiTypeAdapter multiTypeAdapter) {
        super(2);
        this.adapter = multiTypeAdapter;
    }

    @Override
    public Object invoke(Object position, Object view) {
        return invoke(((Number) position).intValue(), (View) view);
    }

    public final String invoke(int position, View view) {
        Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 1>");
        // For example, with three items, position 3 returns "" without touching the list.
        if (this.adapter.getItems().size() <= position) {
            return "";
        }
        Object item = this.adapter.getItems().get(position);
        NoteItemBean noteItemBean = item instanceof NoteItemBean ? (NoteItemBean) item : null;
        if (noteItemBean != null) {
            String id = noteItemBean.getId();
            // A NoteItemBean with a null id makes this check throw rather than yield a null key.
            Intrinsics.checkExpressionValueIsNotNull((Object) id, "item.id");
            return id;
        }
        return "";
    }
}
