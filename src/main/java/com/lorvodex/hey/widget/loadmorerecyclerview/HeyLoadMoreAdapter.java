/*
 * Wraps another adapter and forwards each adapter call to wrapperAdapter: creation, binding, view
 * types, item count, attach and detach, recycling and observer registration. The RecyclerView sees
 * the wrapped adapter's items unchanged. Lifecycle callbacks run the superclass version first and
 * then the wrapped one. Observers are registered on both adapters, so notify calls made on the
 * wrapped adapter reach the RecyclerView.
 */
package com.lorvodex.hey.widget.loadmorerecyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * T is the wrapped adapter type, which must use the plain ViewHolder type.
 */
public final class HeyLoadMoreAdapter<T extends RecyclerView.Adapter<RecyclerView.ViewHolder>>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public HeyLoadMoreAdapter(Context context,
                              T adapter, HeyLoadMoreRecyclerView recycleView) {
        Intrinsics.checkParameterIsNotNull((Object) context, "context");
        Intrinsics.checkParameterIsNotNull((Object) adapter, "adapter");

        this.sourceAdapter = adapter;
        // Both fields point to the same instance at first. Forwarding always goes through
        // wrapperAdapter, so reassigning it changes which adapter supplies items, while
        // sourceAdapter keeps the one passed in.
        this.wrapperAdapter = (this.sourceAdapter);
    }


    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull((Object) parent, "parent");
        // View types also come from the wrapped adapter, so viewType here matches what it returned
        // from getItemViewType.
        RecyclerView.ViewHolder holder = this.wrapperAdapter.onCreateViewHolder(parent, viewType);
        Intrinsics.checkExpressionValueIsNotNull((Object) holder, "mWrapperAdapter.onCreate…wHolder(parent, viewType)");
        return holder;
    }


    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull((Object) holder, "holder");
        this.wrapperAdapter.onBindViewHolder(holder, position);
    }


    /**
     * Forwards payloads so partial rebinds reach the wrapped adapter rather than falling back to a
     * full bind.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,
                                 List<Object> payloads) {
        Intrinsics.checkParameterIsNotNull((Object) holder, "holder");
        Intrinsics.checkParameterIsNotNull((Object) payloads, "payloads");
        this.wrapperAdapter.onBindViewHolder(holder, position, payloads);
    }


    public int getItemViewType(int position) {
        return this.wrapperAdapter.getItemViewType(position);
    }


    /**
     * The count is exactly the wrapped adapter's count; no extra rows are added.
     */
    public int getItemCount() {
        return this.wrapperAdapter.getItemCount();
    }


    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull((Object) recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        this.wrapperAdapter.onAttachedToRecyclerView(recyclerView);
    }


    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull((Object) recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        this.wrapperAdapter.onDetachedFromRecyclerView(recyclerView);
    }


    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        Intrinsics.checkParameterIsNotNull((Object) holder, "holder");
        return this.wrapperAdapter.onFailedToRecycleView(holder);
    }


    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkParameterIsNotNull((Object) holder, "holder");
        super.onViewAttachedToWindow(holder);
        this.wrapperAdapter.onViewAttachedToWindow(holder);
    }


    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkParameterIsNotNull((Object) holder, "holder");
        super.onViewDetachedFromWindow(holder);
        this.wrapperAdapter.onViewDetachedFromWindow(holder);
    }


    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkParameterIsNotNull((Object) holder, "holder");
        super.onViewRecycled(holder);
        this.wrapperAdapter.onViewRecycled(holder);
    }


    /**
     * This adapter's own registration happens first. Any exception from the wrapped adapter's
     * registration is printed and swallowed, so the observer stays registered here either way.
     */
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        Intrinsics.checkParameterIsNotNull((Object) observer, "observer");
        super.registerAdapterDataObserver(observer);
        try {
            this.wrapperAdapter.registerAdapterDataObserver(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * There is no catch here: an exception from the wrapped adapter propagates after this adapter
     * has already unregistered the observer.
     */
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        Intrinsics.checkParameterIsNotNull((Object) observer, "observer");
        super.unregisterAdapterDataObserver(observer);
        this.wrapperAdapter.unregisterAdapterDataObserver(observer);
    }

    /**
     * The adapter passed to the constructor; it is final and never replaced.
     */
    public final T sourceAdapter;
    /**
     * Target of all forwarding; it starts equal to sourceAdapter.
     */
    public T wrapperAdapter;
}
