/*
 * Holds one row's view together with the ItemDelegate that binds it. It also stores findViewById
 * results by id in a SparseArray, so repeated binds of a recycled row skip searching the view
 * tree.
 */
package com.lorvodex.matrix.minezo.shop;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.shop.track.ItemDelegate;

/**
 * item 的 view 缓存 holder
 */
public class ShopItemViewHolder extends RecyclerView.ViewHolder {
    /** 缓存 */
    public final SparseArray<View> viewCache;

    public ItemDelegate delegate;

    public ShopItemViewHolder(View view, ItemDelegate delegate) {
        super(view);
        viewCache = new SparseArray<>();
        this.delegate = delegate;
    }

    /**
     * 查找viewId的view
     * @param viewId int
     * @return View
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        View cached = viewCache.get(viewId);
        View view = cached;
        if (cached == null) {
            // A missing id stores null, which still reads as a miss, so that id is searched for
            // again on every call.
            view = itemView.findViewById(viewId);
            viewCache.put(viewId, view);
        }

        // The cast is unchecked; asking for the wrong view type fails with ClassCastException
        // where the result is assigned.
        return (T) view;
    }

    public ItemDelegate getDelegate() {
        return delegate;
    }
}
