/*
 * Turns a data list into RecyclerView rows by handing row creation and binding to AdapterItem
 * objects. getItemViewType asks the subclass for each element's type, onCreateViewHolder asks it
 * for that type's AdapterItem, inflates the item's layout and keeps the item in the
 * BaseViewHolder, and onBindViewHolder gives the element to that same item. The list is private,
 * so clear, addAll and addItem are the only ways to change it, and each one notifies the view.
 */
package com.lorvodex.widgets.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.core.widgets.adapter.AdapterItem;
import app.core.widgets.adapter.BaseViewHolder;

/**
 * A list adapter over a data list whose rows are AdapterItems: the subclass says each item's type
 * (getItemType) and makes the AdapterItem for a type (createItem).
 */
public abstract class CommonRvAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private final List<T> data;

    public CommonRvAdapter(List<T> data) {
        // A null list starts empty. A given list is copied, so later changes to the caller's own
        // list are not seen here.
        this.data = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
    }

    public abstract AdapterItem<?> createItem(int type);

    public abstract int getItemType(T t);

    @Override
    public int getItemViewType(int position) {
        return getItemType(data.get(position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItem<?> item = createItem(viewType);
        // The layout is inflated without attaching it (false) because RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayoutResId(), parent, false);
        return new BaseViewHolder(view, item);
    }

    /**
     * The unchecked cast relies on createItem returning, for each type, an item whose data type
     * matches the elements getItemType puts under that type.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((AdapterItem<Object>) holder.item).onBindView(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends T> items) {
        // start is the old size: with 3 rows and 2 new items, the inserted range is positions 3
        // and 4.
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void addItem(T item) {
        data.add(item);
        // After the add, the new item sits at the last position, size - 1.
        notifyItemInserted(data.size() - 1);
    }
}
