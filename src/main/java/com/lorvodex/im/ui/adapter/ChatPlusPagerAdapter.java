/*
 * Splits a flat FuncItem list into ViewPager pages of up to 8 items and creates a ChatPlusPageView
 * for each page. setData replaces the items and notifies the pager. getCount works out the number
 * of pages, and instantiateItem builds each page from getPageItems and the current click listener.
 */
package com.lorvodex.im.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.lorvodex.im.ui.view.ChatPlusPageView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.groupmanager.FuncItem;

public final class ChatPlusPagerAdapter extends PagerAdapter {
    /**
     * Read only when a page is instantiated, so a listener set later does not reach pages that
     * already exist.
     */
    public Function2<? super View, ? super FuncItem, Unit> pageClickListener;
    public final ArrayList<FuncItem> items = new ArrayList();

    public final void setPageClickListener(Function2<? super View, ? super FuncItem, Unit> function2) {
        this.pageClickListener = function2;
    }

    // Each page shows up to 8 items.
    public final ArrayList<FuncItem> getPageItems(int i) {
        // With 17 items, page 2 copies subList(16, 17), which is one item; the copy stays valid
        // after setData later clears items.
        return new ArrayList(this.items.subList(i * 8, Math.min((i * 8) + 8, this.items.size())));
    }

    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "container");
        Intrinsics.checkParameterIsNotNull(obj, "view");
        viewGroup.removeView((View) obj);
    }

    public int getCount() {
        // Rounds up: 17 items give 2 full pages plus 1, so 3 pages; 16 items give 2; no items give
        // 0.
        if (this.items.size() % 8 > 0) {
            return (this.items.size() / 8) + 1;
        }
        return this.items.size() / 8;
    }

    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "container");
        Context context = viewGroup.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "container.context");
        ChatPlusPageView chatPlusPageView = new ChatPlusPageView(context);
        chatPlusPageView.setData(getPageItems(i), this.pageClickListener, 4);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, used here for both width and height.
        viewGroup.addView((View) chatPlusPageView, -1, -1);
        return chatPlusPageView;
    }

    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(obj, "object");
        // instantiateItem returns the page view itself as the key, so the page is identified by
        // equality with that view.
        return Intrinsics.areEqual(view, obj);
    }

    public final void setData(ArrayList<FuncItem> arrayList) {
        Intrinsics.checkParameterIsNotNull(arrayList, "beanList");
        this.items.clear();
        this.items.addAll(arrayList);
        notifyDataSetChanged();
    }
}
