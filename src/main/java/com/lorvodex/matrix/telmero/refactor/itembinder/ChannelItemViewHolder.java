/*
 * Holds one row that contains a horizontal nested RecyclerView and reports which of its channels
 * have been shown. The constructor builds an ImpressionHelper on that nested list.
 * ImpressionChecker decides visibility, ItemIdProvider names the item at each position, and
 * ItemImpressionCallback pushes (channel, position) pairs into impressionSubject. The binder
 * subscribes its shared expose stream to that subject and calls startTracking and stopTracking as
 * the row is attached and detached. Both callbacks read the item from the nested adapter when they
 * run, so they follow whatever list the binder set last.
 */
package com.lorvodex.matrix.telmero.refactor.itembinder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.telmero.entities.NearByChannelItem;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.HashMap;

import app.impression.ImpressionHelper;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelItemViewHolder extends KotlinViewHolder {
    /**
     * Assigned once, at the end of the constructor, after all of the helper's callbacks are set.
     */
    public ImpressionHelper<Object> exposureTracker;
    public final Subject<Pair<NearByChannelItem, Integer>> impressionSubject = PublishSubject.create();
    /**
     * Map from view id to found view, created on the first lookup.
     */
    public HashMap viewCache;

    public ChannelItemViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "itemView");
        // The helper is tied to the nested list found here, so it watches that list's children for
        // the life of this holder.
        ImpressionHelper<Object> impressionHelper = new ImpressionHelper<>((RecyclerView) _$_findCachedViewById(R.id.recycler_view_holder));
        impressionHelper.setDelay(200L);
        impressionHelper.setVisibilityChecker(ImpressionChecker.INSTANCE);

        // identifies the item at a position: the channel id, or the item's class for other types
        final class ItemIdProvider extends Lambda<String> implements Function2<Integer, View, String> {
            ItemIdProvider() {
                super(2);
            }

            @Override
            public String invoke(Integer position, View itemView) {
                return invoke(position.intValue(), itemView);
            }

            public final String invoke(int position, View itemView) {
                Intrinsics.checkParameterIsNotNull(itemView, "<anonymous parameter 1>");
                RecyclerView recyclerView = (RecyclerView) ChannelItemViewHolder.this._$_findCachedViewById(R.id.recycler_view_holder);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_view_holder");
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (!(adapter instanceof MultiTypeAdapter)) {
                    adapter = null;
                }
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
                if (multiTypeAdapter != null) {
                    // getOrNull gives null for a position outside the list, for example a stale
                    // position after the list shrank, which falls through to "".
                    Object item = CollectionsKt.getOrNull(multiTypeAdapter.getItems(), position);
                    if (item instanceof NearByChannelItem) {
                        String id = ((NearByChannelItem) item).getId();
                        // A channel whose id is null gets "" as well.
                        if (id != null) {
                            return id;
                        }
                    } else if (item != null) {
                        Class itemClass = item.getClass();
                        if (itemClass != null) {
                            // Class.toString gives "class " followed by the full class name, so
                            // every item of the same non-channel type gets the same id.
                            String className = itemClass.toString();
                            if (className != null) {
                                return className;
                            }
                        }
                    }
                    // Used when no id can be found: a missing item, a channel without an id, or an
                    // adapter that is not a MultiTypeAdapter.
                    return "";
                }
                return "";
            }
        }
        impressionHelper.setIdProvider(new ItemIdProvider());

        // forwards each shown channel with its position
        final class ItemImpressionCallback extends Lambda<Unit> implements Function2<Integer, View, Unit> {
            ItemImpressionCallback() {
                super(2);
            }

            @Override
            public Unit invoke(Integer position, View itemView) {
                invoke(position.intValue(), itemView);
                return Unit.INSTANCE;
            }

            public final void invoke(int position, View itemView) {
                Intrinsics.checkParameterIsNotNull(itemView, "<anonymous parameter 1>");
                RecyclerView recyclerView = (RecyclerView) ChannelItemViewHolder.this._$_findCachedViewById(R.id.recycler_view_holder);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_view_holder");
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (!(adapter instanceof MultiTypeAdapter)) {
                    adapter = null;
                }
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
                if (multiTypeAdapter != null) {
                    Object item = CollectionsKt.getOrNull(multiTypeAdapter.getItems(), position);
                    // Items that are not channels are skipped, so subscribers only ever get
                    // NearByChannelItem pairs.
                    if (item instanceof NearByChannelItem) {
                        ChannelItemViewHolder.this.getImpressionSubject().onNext(TuplesKt.to((NearByChannelItem) item, position));
                    }
                }
            }
        }
        impressionHelper.setImpressionCallback(new ItemImpressionCallback());
        this.exposureTracker = impressionHelper;
    }

    public final Subject<Pair<NearByChannelItem, Integer>> getImpressionSubject() {
        return this.impressionSubject;
    }

    /**
     * Called when the holder is created and again each time it is attached; stopTracking pairs with
     * it on detach.
     */
    public final void startTracking() {
        this.exposureTracker.start();
    }

    public final void stopTracking() {
        this.exposureTracker.stop();
    }

    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // Lookups go through the container view; when it is null, this returns null and caches
        // nothing.
        View containerView = getContainerView();
        if (containerView == null) {
            return null;
        }
        View findViewById = containerView.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
