/*
 * Builds and binds the "load more" footer row of a RecyclerView list. Creating a holder inflates
 * the footer layout and, when the inflated view carries staggered-grid layout params, makes the
 * row span every column. Binding plays and shows the Lottie loading view when the item reports
 * loading, and otherwise cancels and hides it. Recycling cancels the animation. Every lookup of
 * the loading view goes through the holder's id-to-view cache, which is built on first use.
 */
package com.lorvodex.matrix.telmero.refactor.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import java.util.HashMap;

import app.core.utils.view.ViewUtils;
import app.core.widgets.adapter.BaseItemBinder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.android.extensions.LayoutContainer;

public final class MatrixLoadMoreItemBinder extends BaseItemBinder<MatrixLoadMoreItemBean, MatrixLoadMoreItemBinder.MatrixLoadMoreHolder> {

    @Override
    public void onBindViewHolder(MatrixLoadMoreHolder holder,
                                 MatrixLoadMoreItemBean item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The loading branch returns early, so the cancel-and-hide steps below run only for items
        // that are not loading.
        if (item.isLoading()) {
            playLoadingAnimation(holder);
            showLoadingView(holder);
            return;
        }
        // Holders are reused, so a holder last bound to a loading item can still be animating and
        // visible; it is stopped and hidden here.
        cancelLoadingAnimation(holder);
        hideLoadingView(holder);
    }

    public final void hideLoadingView(MatrixLoadMoreHolder holder) {
        ViewUtils.hide((LottieAnimationView) holder.findCachedViewById(R.id.loadingLV));
    }

    @Override
    public void onViewRecycled(MatrixLoadMoreHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Stops the animation when the row is recycled, so a holder waiting in the pool does not
        // keep animating.
        cancelLoadingAnimation(holder);
    }

    public final void cancelLoadingAnimation(MatrixLoadMoreHolder holder) {
        ((LottieAnimationView) holder.findCachedViewById(R.id.loadingLV)).cancelAnimation();
    }

    public final void playLoadingAnimation(MatrixLoadMoreHolder holder) {
        ((LottieAnimationView) holder.findCachedViewById(R.id.loadingLV)).playAnimation();
    }

    public final void showLoadingView(MatrixLoadMoreHolder holder) {
        ViewUtils.show((LottieAnimationView) holder.findCachedViewById(R.id.loadingLV));
    }

    @Override
    public MatrixLoadMoreItemBinder.MatrixLoadMoreHolder onCreateViewHolder(LayoutInflater inflater,
                                                                            ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still gives the view layout params from that parent, and the holder constructor checks
        // them.
        View view = inflater.inflate(R.layout.matrix_load_more_item_layout, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…item_layout,parent,false)");
        return new MatrixLoadMoreHolder(view);
    }

    public final class MatrixLoadMoreHolder extends KotlinViewHolder {

        public MatrixLoadMoreHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            // 加载更多在瀑布流中占满整行
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Any other params type, such as plain grid or linear params, becomes null here, so
            // setFullSpan is skipped and the row keeps its normal span.
            if (!(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
                layoutParams = null;
            }
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            if (params != null) {
                params.setFullSpan(true);
            }
        }

        /**
         * Filled on demand by findCachedViewById and keyed by view id. A null lookup result is
         * stored, but get returns null for it, so the next call searches again.
         */
        public HashMap viewCache;

        public View findCachedViewById(int i) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) viewCache.get(i);
            if (view == null) {

                // The holder's own container view is searched. If there is none, the method
                // returns null without caching anything.
                View containerView = ((LayoutContainer) this).getContainerView();
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(i);
                viewCache.put(i, view);


            }
            return view;
        }
    }
}
