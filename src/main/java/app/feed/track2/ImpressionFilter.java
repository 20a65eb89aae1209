/*
 * Visibility check that NoteTracker.setupHotSortTracker passes to
 * ImpressionHelper.setVisibleChecker for the hot_desc list. It answers true only for an in-range
 * NoteItemBean position whose view ImpressionUtils.isViewVisible accepts with argument 0.5f. It
 * answers false for out-of-range positions and non-note rows.
 */
package app.feed.track2;

import android.view.View;

import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.impression.ImpressionUtils;

public final class ImpressionFilter extends Lambda implements Function2 {
    public final MultiTypeAdapter adapter;

    public ImpressionFilter(MultiTypeAdapter multiTypeAdapter) {
        super(2);
        this.adapter = multiTypeAdapter;
    }

    @Override
    public Object invoke(Object position, Object view) {
        return Boolean.valueOf(invoke(((Number) position).intValue(), (View) view));
    }

    public final boolean invoke(int position, View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The adapter's items are read fresh on every call. For example, after the list shrinks to
        // 2 items, position 2 returns false instead of indexing past the end.
        if (this.adapter.getItems().size() <= position) {
            return false;
        }
        if (!(this.adapter.getItems().get(position) instanceof NoteItemBean)) {
            return false;
        }
        return ImpressionUtils.isViewVisible(view, 0.5f, false, 2, null);
    }
}
