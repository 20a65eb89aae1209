/*
 * Binds explore banner items into a RecyclerView cell that spans every column of a staggered grid,
 * with its height taken from the image's aspect ratio. onCreateViewHolder inflates the banner
 * layout, and VideoHolder looks up the looping GIF view in it. onBindViewHolder then sizes the
 * cell, sets the loop count, loads the image and subscribes to taps on the cell. On each tap,
 * sendBannerTrack first sends one event built from the three Explore banner fill classes, and then
 * the router opens the item's jump URL.
 */
package com.lorvodex.matrix.telmero.refactor.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.uber.autodispose.ScopeProvider;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.base.widgets.LoopGifView;
import com.lorvodex.widgets.XYImageView;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.core.widgets.adapter.BaseItemBinder;
import lib.app.content.entities.explore.ExploreBannerData.ExploreBannerItem;
import app.core.image.ImageRequest;
import tracker.model.TrackBuilder;
import app.core.utils.rx.RxUtils;
import lib.app.utils.screen.ScreenUtils2;

public final class ExploreBannerViewBinder extends BaseItemBinder<ExploreBannerItem, ExploreBannerViewBinder.VideoHolder> {

    /**
     * Keeps the banner view found by id. findViewById gives null if the layout lacks that id,
     * which is why binding checks the view for null each time.
     */
    public final class VideoHolder extends RecyclerView.ViewHolder {
        public final LoopGifView bannerView;

        public VideoHolder(View v) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "v");
            bannerView = v.findViewById(R.id.mBannerImageView);
        }

        public final LoopGifView getBannerView() {
            return bannerView;
        }
    }

    @Override
    public void onBindViewHolder(final VideoHolder holder, final ExploreBannerItem item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Only staggered-grid layout params carry a full-span flag; under other layout managers
        // this step is skipped.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            lp.setFullSpan(true);
        }
        // Scale the banner to the screen width, keeping the image's aspect ratio
        layoutParams.height = (int) ((float) item.getEventImage().getImgHeight() / item.getEventImage().getImgWidth() * ScreenUtils2.getScreenWidth());
        LoopGifView bannerView = holder.getBannerView();
        if (bannerView != null) {
            bannerView.setLoopCount(item.getEventImage().getLoop());
        }
        LoopGifView bannerView1 = holder.getBannerView();
        if (bannerView1 != null) {
            XYImageView.loadImage$default(bannerView1, new ImageRequest(item.getEventImage().getImgUrl(), 0, 0, null, 0, 0, null, 0, 0.0F, 510, null), null, 2, null);
        }
        // The whole cell is listened to, so a tap outside the image also triggers tracking and
        // navigation.
        Observable<Unit> clicks = RxUtils.clicks$default(holder.itemView, 0L, 1, null);
        ScopeProvider scopeProvider = ScopeProvider.UNBOUND;
        Intrinsics.checkExpressionValueIsNotNull(scopeProvider, "ScopeProvider.UNBOUND");
        RxUtils.autoDispose(clicks, scopeProvider, new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit unit) {
                onClick(unit);
                return Unit.INSTANCE;
            }

            public final void onClick(Unit it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // Tracking runs before the router opens the jump URL. Both use the item captured
                // when this cell was bound.
                ExploreBannerViewBinder.this.sendBannerTrack(item);
                Routers.build(item.getJumpUrl()).open(holder.itemView.getContext());
            }
        });
    }

    /**
     * Builds one event from three parts: impression data (page name and image URL), click data
     * (feed source and event id) and page action (a click on an activity page). It then hands the
     * event off with track(). Each call creates fresh builder objects for the given item.
     */
    public final void sendBannerTrack(ExploreBannerItem item) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.impression(new ExploreBannerImpressionTrack(item));
        trackBuilder.click(new ExploreBannerClickTrack(item));
        trackBuilder.page(ExploreBannerPageTrack.INSTANCE);
        trackBuilder.track();
    }

    @Override
    public VideoHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false, so RecyclerView, not the inflater, adds the view to its parent.
        View view = inflater.inflate(R.layout.matrix_item_explore_banner, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026lore_banner,parent,false)");
        return new VideoHolder(view);
    }
}
