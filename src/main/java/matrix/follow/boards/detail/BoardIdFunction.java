/*
 * Maps a list position to the board id that the impression helper uses as its key, reading from
 * the adapter's current items at call time.
 */
package matrix.follow.boards.detail;

import android.view.View;

import com.lorvodex.entities.WishBoardDetail;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoardIdFunction extends Lambda implements Function2 {
    public final MultiTypeAdapter adapter;

    public BoardIdFunction(MultiTypeAdapter multiTypeAdapter) {
        super(2);
        this.adapter = multiTypeAdapter;
    }

    @Override
    public Object invoke(Object position, Object view) {
        return invoke(((Number) position).intValue(), (View) view);
    }

    public final String invoke(int position, View view) {
        Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 1>");
        // getOrNull yields null for a position outside the list, e.g. 5 on a three-item list, so
        // that case and any non-board row such as an EmptyBean both fall to invalid_item, and all
        // such rows share that one key.
        Object item = CollectionsKt.getOrNull(this.adapter.getItems(), position);
        if (item instanceof WishBoardDetail) {
            return ((WishBoardDetail) item).getId();
        }
        return "invalid_item";
    }
}
