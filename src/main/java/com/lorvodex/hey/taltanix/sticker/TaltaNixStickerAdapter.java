/*
 * Backs the sticker picker RecyclerView with one mixed list: an optional feature entry, remote
 * sticker beans, a Giphy power footer, local sticker resource ids, or a single search loading or
 * empty marker. Each public update method rebuilds or extends the lazily created list, sets the
 * mode, clears the position-keyed view cache and calls notifyDataSetChanged. getItemViewType picks
 * a type from each item's class, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder loads images through Fresco and wires clicks to onStickerClick. Remote sticker
 * views are kept out of the recycled pool and reused by position through StickerViewCache.
 */
package com.lorvodex.hey.taltanix.sticker;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.hey.config.ExperimentFlags;
import lib.platform.hey.edit.sticker.LivePreviewItem;
import app.post.edit.sticker.FeatureStickerItem;
import app.post.edit.sticker.GiphyPowerItem;
import app.post.edit.sticker.SearchEmptyItem;
import app.post.edit.sticker.SearchLoadingItem;
import app.post.edit.sticker.StickerPlaceholderItem;
import app.device.HeyLog;
import app.text.span.RingProgressDrawable;
import app.core.utils.view.ViewUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.DraweeView;
import com.lorvodex.hey.R;
import com.lorvodex.widgets.XYImageView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class TaltaNixStickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set to 1 in the constructor; showRemoteStickers switches mode to it.
     */
    public final int MODE_REMOTE;

    /**
     * Set to 2 in the constructor; while mode equals it, click callbacks receive true as their
     * search flag.
     */
    public final int MODE_SEARCH;

    /**
     * Never assigned in the constructor, so it keeps the int default 0, which is also the initial
     * value of mode.
     */
    public int MODE_LOCAL;

    /**
     * The sticker types use 21 and 22, and the other types use 5 to 8. The local type is also the
     * fallback for any item class that getItemViewType does not match.
     */
    public final int TYPE_LOCAL_STICKER;

    /**
     * attachRecyclerView excludes views of this type from the recycled pool; they are reused
     * through StickerViewCache instead.
     */
    public final int TYPE_REMOTE_STICKER;

    public final int TYPE_EMPTY;

    public final int TYPE_LOADING;

    public final int TYPE_GIPHY_POWER;

    /**
     * Last remote list given to updateRemoteStickers, kept so that showRemoteStickers and
     * unloadSearchStickers can rebuild the list after a search.
     */
    public List<HeyStickerBean> remoteStickers;

    /**
     * Replaced with a new list on every call to loadLocalStickerIds.
     */
    public List<Integer> localStickerIds;

    public final int TYPE_FEATURE;

    /**
     * Holds one of the MODE_ constants; in this code it is read only to compute the search flag
     * passed to click callbacks.
     */
    public int mode;

    public boolean animationEnabled;

    /**
     * Together with the note-post experiment flag, decides whether updateRemoteStickers puts the
     * feature item first.
     */
    public boolean giphyPowerEnabled;

    /**
     * Receives the clicked view, the search-mode flag and the item's data; when it is null, clicks
     * do nothing.
     */
    public Function3<? super View, ? super Boolean, Object, Unit> onStickerClick;

    public final Context context;

    /**
     * Kotlin lazy delegate whose value, the item list, is created by DataListFactory on first
     * access.
     */
    public final Lazy dataListLazy;

    /**
     * Kotlin lazy delegate whose value, the position cache, is built by ViewCacheFactory on first
     * access.
     */
    public final Lazy viewCacheLazy;

    public final String TAG;

    /**
     * Property references for the two lazy delegates, data list first and view cache second, in
     * the order the getters index them.
     */
    public static final KProperty[] $$delegatedProperties;

    static {
        PropertyReference1Impl dataListProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TaltaNixStickerAdapter.class),
                "mDataList", "getMDataList()Ljava/util/ArrayList;");
        Reflection.property1(dataListProperty);
        PropertyReference1Impl viewCacheProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TaltaNixStickerAdapter.class),
                "mViewCache",
                "getMViewCache()Lcom/lorvodex/hey/taltanix/sticker/TaltaNixStickerAdapter$StickerViewCache;");
        Reflection.property1(viewCacheProperty);
        $$delegatedProperties = new KProperty[] {dataListProperty, viewCacheProperty};
    }

    /**
     * Creates the list on first call; the constructor calls this, so the list exists from
     * construction on.
     */
    public final ArrayList<Object> getDataList() {
        Lazy lazy = this.dataListLazy;
        KProperty kProperty = $$delegatedProperties[0];
        return (ArrayList<Object>)lazy.getValue();
    }

    public final StickerViewCache getViewCache() {
        Lazy lazy = this.viewCacheLazy;
        KProperty kProperty = $$delegatedProperties[1];
        return (StickerViewCache)lazy.getValue();
    }

    /**
     * Static accessors through which StickerClickListener and StickerImageListener read this
     * adapter's state.
     */
    public static final boolean getAnimationEnabledOf(TaltaNixStickerAdapter adapter) {
        return adapter.animationEnabled;
    }

    public static final ArrayList getDataListOf(TaltaNixStickerAdapter adapter) {
        return adapter.getDataList();
    }

    public static final int getModeOf(TaltaNixStickerAdapter adapter) {
        return adapter.mode;
    }

    public static final int getSearchModeOf(TaltaNixStickerAdapter adapter) {
        return adapter.MODE_SEARCH;
    }

    public static final String getTagOf(TaltaNixStickerAdapter adapter) {
        return adapter.TAG;
    }

    /**
     * A pool limit of zero means remote sticker holders are never parked in the recycled pool, so
     * their views come back only through the position cache. Without this call, the cache still
     * fills on bind, but RecyclerView never asks it for views.
     */
    public final void attachRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "rv");
        recyclerView.setViewCacheExtension(getViewCache());
        recyclerView.getRecycledViewPool().setMaxRecycledViews(this.TYPE_REMOTE_STICKER, 0);
    }

    /**
     * The list starts with one StickerPlaceholderItem, so the grid shows a single item until an
     * update method replaces it.
     */
    public TaltaNixStickerAdapter(Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.TAG = "TaltaNixStickerAdapter";
        this.TYPE_LOCAL_STICKER = 21;
        this.TYPE_REMOTE_STICKER = 22;
        this.TYPE_EMPTY = 5;
        this.TYPE_LOADING = 6;
        this.TYPE_GIPHY_POWER = 7;
        this.TYPE_FEATURE = 8;
        this.remoteStickers = new ArrayList<>();
        this.localStickerIds = new ArrayList<>();
        this.dataListLazy = LazyKt.lazy(DataListFactory.FACTORY);
        this.MODE_REMOTE = 1;
        this.MODE_SEARCH = 2;
        // The view cache is an inner class, so its factory needs this adapter instance.
        final class ViewCacheFactory extends Lambda<StickerViewCache> implements Function0<StickerViewCache> {
            public ViewCacheFactory() {
                super(0);
            }

            @Override
            public final StickerViewCache invoke() {
                return new StickerViewCache();
            }
        }
        this.viewCacheLazy = LazyKt.lazy(new ViewCacheFactory());
        getDataList().add(StickerPlaceholderItem.INSTANCE);
    }

    public final void setAnimationEnabled(boolean paramBoolean) {
        this.animationEnabled = paramBoolean;
    }

    public final void setOnStickerClick(Function3<? super View, ? super Boolean, Object, Unit> paramFunction3) {
        this.onStickerClick = paramFunction3;
    }

    public final Function3<View, Boolean, Object, Unit> getOnStickerClick() {
        return (Function3<View, Boolean, Object, Unit>) this.onStickerClick;
    }

    /**
     * Reads the hey_local_stikcers typed array into a list of resource ids; an entry that is not a
     * resource reference yields 0. The TypedArray is recycled once the loop ends, and the result
     * also replaces localStickerIds, so each call reads the resources again.
     */
    public final List<Integer> loadLocalStickerIds() {
        TypedArray arrayOfString = this.context.getResources().obtainTypedArray(
                R.array.hey_local_stikcers);
        Intrinsics.checkExpressionValueIsNotNull(arrayOfString, "context.resources.obtain\u2026array.hey_local_stikcers)");
        int count = arrayOfString.length();
        int[] arrayOfInt = new int[count];
        int i = 0;
        while (true) {
            if (i < count) {
                int k = arrayOfString.getResourceId(i, 0);
                arrayOfInt[i] = k;
                i++;
                continue;
            }
            arrayOfString.recycle();
            this.localStickerIds = ArraysKt.toList(arrayOfInt);
            return this.localStickerIds;
        }
    }

    /**
     * Rebuilds the default list and sets mode to MODE_LOCAL. With three remote stickers, ten local
     * ids and the feature item enabled, the list holds 15 entries: feature at 0, remote stickers
     * at 1 to 3, the Giphy footer at 4 and local ids at 5 to 14. An empty remote list drops the
     * footer and leaves only the optional feature item and the local ids.
     */
    public final void updateRemoteStickers(List<HeyStickerBean> remoteStickerList) {
        Intrinsics.checkParameterIsNotNull(remoteStickerList, "remoteStickersList");
        getDataList().clear();
        this.mode = this.MODE_LOCAL;
        if (ExperimentFlags.INSTANCE.isNotePostEnabled() &&
            this.giphyPowerEnabled) {
            getDataList().add(FeatureStickerItem.INSTANCE);
        }
        if (!remoteStickerList.isEmpty()) {
            HeyLog.logInfo(this.TAG, "[updateRemoteStickers] not empty. remoteStickerList = " +
                    remoteStickerList);
            // toMutableList makes a new list, so later changes to the caller's list do not reach
            // remoteStickers.
            this.remoteStickers = CollectionsKt.toMutableList(remoteStickerList);
            getDataList().addAll(this.remoteStickers);
            getDataList().add(GiphyPowerItem.INSTANCE);
            getDataList().addAll(loadLocalStickerIds());
        } else {
            HeyLog.logInfo(this.TAG, "[updateRemoteStickers] empty. remoteStickerList = " +
                    remoteStickerList);
            // Forgets any earlier remote list, so a later showRemoteStickers shows only the Giphy
            // footer.
            this.remoteStickers = new ArrayList<>();
            getDataList().addAll(loadLocalStickerIds());
        }
        // Positions now point at different items, so every view cached by position is dropped
        // before the refresh.
        getViewCache().clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list with the search results and sets MODE_SEARCH. An empty result shows
     * the single empty marker instead and leaves mode unchanged. searchContent is only checked for
     * null.
     */
    public final void replaceSearchResults(List<HeyStickerBean> searchStickers, String searchContent){
        Intrinsics.checkParameterIsNotNull(searchStickers, "searchStickers");
        Intrinsics.checkParameterIsNotNull(searchContent, "searchContent");
        HeyLog.logInfo(this.TAG, "[loadSearchStickers] searchStickers = " + searchStickers);
        if (searchStickers.isEmpty()) {
            showSearchEmpty();
        } else {
            this.mode = this.MODE_SEARCH;
            this.getDataList().clear();
            this.getDataList().addAll(searchStickers);
            getViewCache().clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Adds the results after the current items and keeps the earlier ones. Any item already
     * present, including a loading or empty marker, stays ahead of the appended results.
     */
    public final void appendSearchResults(List<HeyStickerBean> searchStickers){
        Intrinsics.checkParameterIsNotNull(searchStickers, "searchStickers");
        HeyLog.logInfo(this.TAG, "[loadSearchStickers] searchStickers = " + searchStickers);
        this.mode = this.MODE_SEARCH;
        this.getDataList().addAll(searchStickers);
        // The whole cache is cleared, not just the new positions, so views for earlier results are
        // created and bound again.
        getViewCache().clear();
        notifyDataSetChanged();
    }

    /**
     * Leaves search by rebuilding the default list from the saved remote stickers;
     * updateRemoteStickers also sets MODE_LOCAL itself.
     */
    public final void unloadSearchStickers() {
        HeyLog.logInfo(this.TAG, "[unloadSearchStickers]");
        this.mode = this.MODE_LOCAL;
        updateRemoteStickers(this.remoteStickers);
    }

    /**
     * Shows a single loading marker and leaves mode as it was.
     */
    public final void showLoading() {
        getDataList().clear();
        getDataList().add(SearchLoadingItem.INSTANCE);
        getViewCache().clear();
        notifyDataSetChanged();
    }

    /**
     * Shows a single empty-result marker. Mode is unchanged, so it is MODE_SEARCH only if an
     * earlier search had already set it.
     */
    public final void showSearchEmpty() {
        getDataList().clear();
        getDataList().add(SearchEmptyItem.INSTANCE);
        getViewCache().clear();
        notifyDataSetChanged();
    }

    /**
     * Shows only the saved remote stickers and the Giphy footer under MODE_REMOTE, with no feature
     * item and no local ids.
     */
    public final void showRemoteStickers() {
        getDataList().clear();
        this.mode = this.MODE_REMOTE;
        getDataList().addAll(this.remoteStickers);
        getDataList().add(GiphyPowerItem.INSTANCE);
        getViewCache().clear();
        notifyDataSetChanged();
    }

    public final void setGiphyPowerEnabled(boolean giphyPowerEnabled) {
        this.giphyPowerEnabled = giphyPowerEnabled;
    }

    /**
     * Returns null for an index at or past the end instead of throwing.
     */
    public final Object getItem(int i) {
        if (i < getDataList().size()) {
            return getDataList().get(i);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return getDataList().size();
    }

    @Override
    public int getItemViewType(int position) {
        Object data = getDataList().get(position);
        if (data instanceof FeatureStickerItem) {
            return this.TYPE_FEATURE;
        }
        if (data instanceof SearchEmptyItem) {
            return this.TYPE_EMPTY;
        }
        if (data instanceof SearchLoadingItem) {
            return this.TYPE_LOADING;
        }
        if (data instanceof GiphyPowerItem) {
            return this.TYPE_GIPHY_POWER;
        }
        if (data instanceof HeyStickerBean) {
            return this.TYPE_REMOTE_STICKER;
        }
        return this.TYPE_LOCAL_STICKER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        HeyLog.logInfo(this.TAG, "[onBindViewHolder] position:".concat(String.valueOf(position)));
        int type = holder.getItemViewType();
        if (type == this.TYPE_LOCAL_STICKER) {
            ((StickerViewHolder)holder).bind(position);
            return;
        }
        if (type == this.TYPE_REMOTE_STICKER) {
            ((StickerViewHolder)holder).bind(position);
            // Caches the bound view under its adapter position, so StickerViewCache can hand the
            // same view, image already loaded, back for that position.
            getViewCache().putView(position, holder.itemView);
            return;
        }
        if (type == this.TYPE_FEATURE) {
            ((FeatureStickerViewHolder)holder).bindClick();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        if (viewType == this.TYPE_REMOTE_STICKER) {
            View view = LayoutInflater.from(this.context).inflate(
                    R.layout.hey_edit_sticker_item, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026cker_item, parent, false)");
            holder = new StickerViewHolder(view);
        } else if (viewType == this.TYPE_LOCAL_STICKER) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.hey_edit_sticker_item,
                    parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026cker_item, parent, false)");
            holder = new StickerViewHolder(view);
        } else if (viewType == this.TYPE_FEATURE) {
            View view = LayoutInflater.from(this.context).inflate(R.layout
                    .hey_edit_sticker_feature_item, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026ture_item, parent, false)");
            holder = new FeatureStickerViewHolder(view);
        } else if (viewType == this.TYPE_EMPTY) {
            View view = android.view.LayoutInflater.from(this.context).inflate(
                    R.layout.hey_sticker_search_emptydata, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026emptydata, parent, false)");
            holder = (RecyclerView.ViewHolder)(new StickerSearchEmptyLayoutHolder(view));
        } else if (viewType == this.TYPE_LOADING) {
            View view = android.view.LayoutInflater.from(this.context).inflate(
                    R.layout.hey_sticker_search_loading_layout, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026ng_layout, parent, false)");
            holder = (RecyclerView.ViewHolder)(new StickerSearchLoadingLayoutHolder(view));
        } else if (viewType == this.TYPE_GIPHY_POWER) {
            View view = android.view.LayoutInflater.from(this.context).inflate(
                    R.layout.hey_sticker_giphy_power_item, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026ower_item, parent, false)");
            holder = (RecyclerView.ViewHolder)(new GiphyPowerViewHolder(view));
        } else {
            View view = android.view.LayoutInflater.from(this.context).inflate(
                    R.layout.hey_edit_sticker_item, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026cker_item, parent, false)");
            holder = new StickerViewHolder(view);
        }
        return holder;
    }

    /**
     * Holds one sticker image and binds it from the adapter's data list by position.
     */
    public final class StickerViewHolder extends RecyclerView.ViewHolder {
        public final XYImageView image;

        /**
         * Builds a new Fresco controller on every bind and passes no old controller to reuse.
         */
        public final void bind(int position){
            XYImageView imageView = this.image;
            Object data = TaltaNixStickerAdapter.this.getDataList().get(position);
            Intrinsics.checkExpressionValueIsNotNull(data, "this@TaltaNixStickerAdapter.mDataList[position]");
            if (data instanceof Integer) {
                com.facebook.drawee.controller.AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setUri(Uri.parse("res://" +
                        imageView.getContext().getPackageName() + '/' + data));
                builder.setOldController((com.facebook.drawee.interfaces.DraweeController)null);
                imageView.setController(builder.build());
            } else if (data instanceof HeyStickerBean) {
                HeyLog.logInfo(TaltaNixStickerAdapter.this.TAG, "[onBindViewHolder] " +
                        "data.preview_url = " + ((HeyStickerBean)data).getPreview_url());
                com.facebook.drawee.generic.GenericDraweeHierarchy hierarchy = (com.facebook.drawee.generic.GenericDraweeHierarchy)((DraweeView)imageView).getHierarchy();
                hierarchy.setProgressBarImage(new RingProgressDrawable());
                com.facebook.drawee.controller.AbstractDraweeControllerBuilder uriBuilder = Fresco.newDraweeControllerBuilder().setUri(Uri.parse
                        (((HeyStickerBean)data).getPreview_url()));
                uriBuilder.setOldController((com.facebook.drawee.interfaces.DraweeController)null);
                // The preview url is the only request: Fresco refuses a controller given both a uri and
                // first-available requests.
                com.facebook.drawee.controller.AbstractDraweeControllerBuilder requestBuilder = uriBuilder;
                // With autoplay off, animated previews do not start on their own, and
                // StickerImageListener decides whether to start them.
                requestBuilder.setAutoPlayAnimations(false);
                requestBuilder.setControllerListener(new StickerImageListener(imageView,
                        TaltaNixStickerAdapter.StickerViewHolder.this, position));
                imageView.setController(requestBuilder.build());
            }
            // The click handler is attached for every item, including the placeholder, whose data
            // matches neither branch above and so loads no image.
            ViewUtils.onClick(imageView, new StickerClickListener(data, TaltaNixStickerAdapter
                    .StickerViewHolder.this, position));
        }

        // Lets the listeners declared outside this adapter reach the adapter owning this holder.
        public final TaltaNixStickerAdapter getAdapter() {
            return TaltaNixStickerAdapter.this;
        }

        public StickerViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            // All three sticker-type cases inflate hey_edit_sticker_item, which must contain
            // view_hey_sticker.
            this.image = view.findViewById(R.id.view_hey_sticker);
        }
    }

    /**
     * Holder for the feature entry; its click reports LivePreviewItem.INSTANCE instead of an item
     * from the data list.
     */
    public final class FeatureStickerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView previewView;

        /**
         * Attaches the click handler on each bind; the search flag is read when the click happens,
         * not at bind time.
         */
        public final void bindClick(){
            ImageView imageView = this.previewView;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "iv_live_preview");
            ViewUtils.onClick(imageView, new Consumer<Object>() {
                @Override
                public final void accept(Object value) {
                    Function3 stickerClick = TaltaNixStickerAdapter.this.getOnStickerClick();
                    if (stickerClick != null) {
                        ImageView preview = FeatureStickerViewHolder.this.getPreviewView();
                        Intrinsics.checkExpressionValueIsNotNull(preview, "iv_live_preview");
                        boolean isSearchMode = TaltaNixStickerAdapter.this.mode
                                == TaltaNixStickerAdapter.this.MODE_SEARCH;
                        Object result = stickerClick.invoke(preview, isSearchMode, LivePreviewItem.INSTANCE);
                    }
                }
            });
        }

        public final ImageView getPreviewView() {
            return this.previewView;
        }

        public FeatureStickerViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            this.previewView = (ImageView)view.findViewById(R.id.iv_live_preview);
        }
    }

    /**
     * The Giphy footer, loading and empty holders keep no state and need no binding.
     */
    public final class GiphyPowerViewHolder extends RecyclerView.ViewHolder {
        public GiphyPowerViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
        }
    }

    public final class StickerSearchLoadingLayoutHolder extends RecyclerView.ViewHolder {
        public StickerSearchLoadingLayoutHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
        }
    }

    public final class StickerSearchEmptyLayoutHolder extends RecyclerView.ViewHolder {
        public StickerSearchEmptyLayoutHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
        }
    }

    /**
     * RecyclerView asks this extension before its recycled-view pool. It returns the view stored
     * for a position whatever type is requested, or null on a miss, in which case RecyclerView
     * falls back to the pool or creates a new holder.
     */
    public final class StickerViewCache extends RecyclerView.ViewCacheExtension {
        /**
         * Holds at most 50 views, each counting as one entry; past that, the least recently used
         * view is evicted.
         */
        public final LruCache<Integer, View> views = new LruCache<Integer, View>(50);

        /**
         * Called by each method that replaces or extends the list, because cached views are keyed
         * by position and would otherwise show the old item.
         */
        public final void clear() {
            this.views.evictAll();
        }

        public View getViewForPositionAndType(RecyclerView.Recycler recycler, int position,
                                              int type) {
            Intrinsics.checkParameterIsNotNull(recycler, "recycler");
            return this.views.get(position);
        }

        /**
         * Replaces any view already stored for that position.
         */
        public final void putView(int i, View view) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            this.views.put(i, view);
        }
    }
}
