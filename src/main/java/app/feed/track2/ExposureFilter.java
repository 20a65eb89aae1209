/*
 * Visibility check bound to one MultiTypeAdapter, which NoteTracker.setupCreateTimeTracker hands
 * to ImpressionHelper.setVisibleChecker. For a position and its view it returns true only when the
 * position is within the adapter's current items, the item there is a NoteItemBean, and
 * ImpressionUtils.isViewVisible accepts the view with argument 0.5f.
 */
package app.feed.track2;

import android.view.View;

import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.impression.ImpressionUtils;

public final class ExposureFilter extends Lambda implements Function2 {
    public final MultiTypeAdapter adapter;

    public ExposureFilter(MultiTypeAdapter multiTypeAdapter) {
        super(2);
        this.adapter = multiTypeAdapter;
    }

    @Override
    public Object invoke(Object position, Object view) {
        return Boolean.valueOf(invoke(((Number) position).intValue(), (View) view));
    }

    public final boolean invoke(int position, View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Items are read on each call, so a position past the end returns false instead of
        // reaching get. For example, with 4 items, position 4 gives false.
        if (this.adapter.getItems().size() <= position) {
            return false;
        }
        if (!(this.adapter.getItems().get(position) instanceof NoteItemBean)) {
            return false;
        }
        return ImpressionUtils.isViewVisible(view, 0.5f, false, 2, null);
    }
}
