/*
 * A LinearLayout that inflates a page containing a RecyclerView and, on setData, turns it into a
 * grid of FuncItem cells with an equal-spacing decoration. initView runs from the constructor, so
 * the list exists before any setData call. Each setData call builds a new layout manager and
 * adapter and swaps out the previous ChatAverageItemDecoration. Child views are reached through
 * findCachedViewById, which memoises findViewById results in viewCache.
 */
package com.lorvodex.im.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.im.R;
import com.lorvodex.im.ui.adapter.ChatPlusItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.groupmanager.FuncItem;
import lib.app.utils.screen.ScreenUtils2;

public final class ChatPlusPageView extends LinearLayout {
    public ChatPlusItemAdapter adapter;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ChatPlusPageView(Context context) {
        this(context, (AttributeSet) null);
    }

    public ChatPlusPageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatPlusPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        initView();
    }

    public HashMap viewCache;

    // Looks up child views by id once and keeps them.
    public View findCachedViewById(int i) {
        // The cache is created lazily. A null lookup result is stored too, but get then returns
        // null, so that id is searched again on the next call.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View)viewCache.get(i);
        if (view == null) {
            view = this.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }


    public final void initView() {
        // With attachToRoot true, the layout's views become direct children of this view rather
        // than being returned detached.
        LayoutInflater.from(getContext()).inflate(R.layout.im_chat_plus_page_layout, this, true);
    }


    public final void setData(ArrayList<FuncItem> mData, Function2<? super View, ? super FuncItem, Unit> clickListener, int spanCount) {
        Intrinsics.checkParameterIsNotNull(mData, "mData");
        RecyclerView listView = (RecyclerView)this.findCachedViewById(R.id.chat_plus_page_list);
        Intrinsics.checkExpressionValueIsNotNull(listView, "chat_plus_page_list");
        RecyclerView rv = listView;
        // The grid and the decoration below both use the caller's spanCount.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        rv.setLayoutManager(gridLayoutManager);
        Context context = this.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        adapter = new ChatPlusItemAdapter(context, mData, clickListener);
        listView = (RecyclerView)this.findCachedViewById(R.id.chat_plus_page_list);
        Intrinsics.checkExpressionValueIsNotNull(listView, "chat_plus_page_list");
        listView.setAdapter((RecyclerView.Adapter) this.adapter);
        // Loops backwards so that removing an index does not shift entries still to be checked.
        // Without this removal, repeated setData calls would stack decorations and add their
        // insets together.
        for (int i = listView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (listView.getItemDecorationAt(i) instanceof ChatAverageItemDecoration) {
                listView.removeItemDecorationAt(i);
            }
        }
        ((RecyclerView)this.findCachedViewById(R.id.chat_plus_page_list)).addItemDecoration((RecyclerView.ItemDecoration)(new ChatAverageItemDecoration((ScreenUtils2.getScreenWidth() - ScreenUtils2.dp2px(64.0F) * spanCount) / (spanCount + 1), 0, spanCount)));
        RecyclerView.Adapter currentAdapter = this.adapter;
        // Asks the freshly attached adapter to redraw all rows.
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }

    }
}
