/*
 * Bridges a ListPopupWindow item tap to a five-argument Kotlin callback. Along with the tap's
 * view, position and id, the callback receives the popup and the list of labels it shows, so it
 * can read items.get(position) and dismiss the popup itself.
 */
package app.chat.menu;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import java.util.ArrayList;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayList $items;
    public final Function5 $this_apply;
    public final ListPopupWindow $window;

    public MenuItemClickListener(Function5 clickFunc, ListPopupWindow listPopupWindow, ArrayList arrayList) {
        this.$this_apply = clickFunc;
        this.$window = listPopupWindow;
        this.$items = arrayList;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Function5 clickFunc = this.$this_apply;
        ListPopupWindow listPopupWindow = this.$window;
        ArrayList arrayList = this.$items;
        // Throws if the clicked view is null, since the callback expects a non-null view.
        Intrinsics.checkNotNullExpressionValue(view, "v");
        clickFunc.invoke(listPopupWindow, arrayList, view, Integer.valueOf(position), Long.valueOf(id));
    }
}
