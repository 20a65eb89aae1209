/*
 * Binds a NearbyChannel row to a holder that holds a horizontal nested list of NearByChannelItem
 * entries. Each holder gets its own MultiTypeAdapter with a NearbyChannelAdapter registered for
 * channel items. That adapter's clicks go into clickSubject and the holder's impressions go into
 * exposeSubject. Both subjects are shared by every holder this binder creates, so a subscriber
 * sees (item, position) pairs from all rows. Binding replaces the nested list's content, and
 * attaching or detaching a holder starts or stops its impression tracking.
 */
package com.lorvodex.matrix.telmero.refactor.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.telmero.entities.NearByChannelItem;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import app.feed.model.NearbyChannel;
import explore.note.adapter.NearbyChannelAdapter;
import app.core.widgets.adapter.BaseItemBinder;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelItemViewBinder extends BaseItemBinder<NearbyChannel, ChannelItemViewHolder> {
    /**
     * Being a PublishSubject, it passes on only the clicks that happen after a consumer
     * subscribes; earlier ones are not replayed.
     */
    public final Subject<Pair<NearByChannelItem, Integer>> clickSubject;
    /**
     * Receives the impression pairs of every holder, wired up in onCreateViewHolder.
     */
    public final Subject<Pair<NearByChannelItem, Integer>> exposeSubject = PublishSubject.create();

    public ChannelItemViewBinder() {
        PublishSubject create = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "PublishSubject.create()");
        this.clickSubject = create;
    }

    public final Subject<Pair<NearByChannelItem, Integer>> getClickSubject() {
        return this.clickSubject;
    }

    public final Subject<Pair<NearByChannelItem, Integer>> getExposeSubject() {
        return this.exposeSubject;
    }

    @Override
    public void onViewAttachedToWindow(ChannelItemViewHolder channelItemViewHolder) {
        Intrinsics.checkParameterIsNotNull(channelItemViewHolder, "holder");
        super.onViewAttachedToWindow(channelItemViewHolder);
        // Tracking starts again each time the row comes back on screen, after stopTracking ran on
        // the last detach.
        channelItemViewHolder.startTracking();
    }

    @Override
    public void onViewDetachedFromWindow(ChannelItemViewHolder channelItemViewHolder) {
        Intrinsics.checkParameterIsNotNull(channelItemViewHolder, "holder");
        // Tracking stops before the base class handles the detach.
        channelItemViewHolder.stopTracking();
        super.onViewDetachedFromWindow(channelItemViewHolder);
    }

    @Override
    public ChannelItemViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.matrix_item_nearby_channel_recyclerview, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…yclerview, parent, false)");
        ChannelItemViewHolder channelItemViewHolder = new ChannelItemViewHolder(inflate);
        ViewGroup.LayoutParams layoutParams = channelItemViewHolder.itemView.getLayoutParams();
        // The row spans all columns only under a StaggeredGridLayoutManager; any other layout
        // params are left as they are.
        if (!(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
            layoutParams = null;
        }
        StaggeredGridLayoutManager.LayoutParams layoutParams2 = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
        if (layoutParams2 != null) {
            layoutParams2.setFullSpan(true);
        }
        RecyclerView recyclerView = (RecyclerView) channelItemViewHolder._$_findCachedViewById(R.id.recycler_view_holder);
        // Orientation 0 is horizontal and false keeps the items in order, so the channels scroll
        // sideways in one row.
        recyclerView.setLayoutManager(new LinearLayoutManager(channelItemViewHolder.itemView.getContext(), 0, false));
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(0, null, 3, null);
        NearbyChannelAdapter nearbyChannelAdapter = new NearbyChannelAdapter();
        // The shared subject subscribes as an observer, so it gets every event of this adapter's
        // click stream, including a completion or an error.
        nearbyChannelAdapter.getClickEvent().subscribe(this.clickSubject);
        channelItemViewHolder.getImpressionSubject().subscribe(this.exposeSubject);
        multiTypeAdapter.register(NearByChannelItem.class, nearbyChannelAdapter);
        recyclerView.setAdapter(multiTypeAdapter);
        recyclerView.addItemDecoration(new ChannelItemDecoration());
        // Tracking already runs once the holder is created; each later attach calls start again.
        channelItemViewHolder.startTracking();
        return channelItemViewHolder;
    }

    @Override
    public void onBindViewHolder(ChannelItemViewHolder channelItemViewHolder, NearbyChannel nearbyChannel) {
        List emptyList;
        Intrinsics.checkParameterIsNotNull(channelItemViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(nearbyChannel, "item");
        RecyclerView recyclerView = (RecyclerView) channelItemViewHolder._$_findCachedViewById(R.id.recycler_view_holder);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "holder.recycler_view_holder");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // If the nested list has some other adapter or none, binding leaves it untouched.
        if (!(adapter instanceof MultiTypeAdapter)) {
            adapter = null;
        }
        MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
        if (multiTypeAdapter != null) {
            List<NearByChannelItem> channels = nearbyChannel.getChannels();
            if (channels == null) {
                // A null channel list becomes an empty one, so the row is cleared instead of
                // keeping the previous channels.
                emptyList = CollectionsKt.emptyList();
            } else {
                emptyList = channels;
            }
            multiTypeAdapter.setItems(emptyList);
            // The whole nested list is redrawn on every bind, without comparing old and new items.
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
}
