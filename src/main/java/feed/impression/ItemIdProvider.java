/*
 * Maps a list position to a string key for ImpressionHelper. The key is a note's id, another
 * item's simple class name, or an empty string when the position has no item. trackExposure builds
 * it from the same adapter as ExposureCallback.
 */
package feed.impression;

import android.view.View;

import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemIdProvider extends Lambda<String> implements Function2<Integer, View, String> {
    public final MultiTypeAdapter adapter;

    public ItemIdProvider(MultiTypeAdapter multiTypeAdapter) {
        super(2);
        this.adapter = multiTypeAdapter;
    }

    @Override
    public String invoke(Integer position, View view) {
        return invoke(position.intValue(), view);
    }

    public final String invoke(int position, View view) {
        String str;
        Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 1>");
        // A position outside the list gives null from getOrNull, which takes the empty-string
        // branch.
        Object item = CollectionsKt.getOrNull(this.adapter.getItems(), position);
        // Notes are keyed by id, any other item by its class name
        if (item instanceof NoteItemBean) {
            str = ((NoteItemBean) item).getId();
        } else if (item == null) {
            str = "";
        } else {
            String simpleName = item.getClass().getSimpleName();
            // getSimpleName gives an empty string for anonymous classes, and a null result is also
            // mapped to an empty string.
            if (simpleName == null) {
                str = "";
            } else {
                str = simpleName;
            }
        }
        // Checks that the key is non-null before returning it. A note whose getId returns null
        // would make this check throw.
        Intrinsics.checkExpressionValueIsNotNull(str, "when (val data = multiTy\u2026 \"\"\n                    }");
        return str;
    }
}
