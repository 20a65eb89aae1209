/*
 * Presents the trend feed screen over a LinearLayout root, and each method that touches a child
 * view looks it up by id on every call instead of caching it. bindAdapter wires the feed list to a
 * MultiTypeAdapter and a pre-filled view pool. The refresh methods drive the SwipeRefreshLayout
 * spinner and its pull callback, and the action bar exposes the title and left-icon clicks. The
 * like animation is configured in didLoad through showLikeAnimation, played by hideLikeAnimation,
 * and hidden again by LikeAnimationEndListener when it ends.
 */
package app.daltetec;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.theme.color.ColorUtils;
import app.utils.rx.RxSchedulers;
import app.core.utils.view.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.r10.utils.R10RVUtils;
import com.lorvodex.redview.acitonbar.ActionBarCommon;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TrendFeedViewHolder extends ViewPresenter<LinearLayout> {
    public TrendFeedViewHolder(LinearLayout view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    // Gives the pool filler access to the presenter's root view.
    public static final LinearLayout getLayoutView(TrendFeedViewHolder holder) {
        return holder.getView();
    }

    public final void bindAdapter(MultiTypeAdapter adapter) {
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        RecyclerView $this$apply = (RecyclerView) getView().findViewById(R.id.trendFeedRecyclerView);
        Intrinsics.checkExpressionValueIsNotNull($this$apply, "this");
        // With no item animator, item changes and moves are applied without animation.
        $this$apply.setItemAnimator(null);
        $this$apply.setAdapter(adapter);
        R10RVUtils.setLinearLayoutManager($this$apply, 1);
        // A fresh pool is made on each bind, so a second bindAdapter call replaces the pool and
        // starts another fill of ten holders.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        RxSchedulers.execute(new RecycledViewPoolFiller(pool, this, adapter));
        ((RecyclerView) getView().findViewById(R.id.trendFeedRecyclerView)).setRecycledViewPool(pool);
    }

    /**
     * setRefreshing only changes the spinner, and SwipeRefreshLayout does not call its refresh
     * listener for it. The action from setRefreshAction therefore runs only on a user pull.
     */
    public final void startRefreshing() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeRefreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "view.swipeRefreshLayout");
        swipeRefreshLayout.setRefreshing(true);
    }

    public final void stopRefreshing() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeRefreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "view.swipeRefreshLayout");
        swipeRefreshLayout.setRefreshing(false);
    }

    public final Observable<Unit> observeLeftIconClicks() {
        return ((ActionBarCommon) getView().findViewById(R.id.trendTagBar)).getLeftIconClicks();
    }

    public final void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        ((ActionBarCommon) getView().findViewById(R.id.trendTagBar)).setTitleText(title);
    }

    public final RecyclerView getRecyclerView() {
        return (RecyclerView) getView().findViewById(R.id.trendFeedRecyclerView);
    }

    /**
     * Colours the spinner with the theme's red on its white, and wraps the action in a
     * RefreshListener. SwipeRefreshLayout holds a single listener, so calling this again replaces
     * the earlier action.
     */
    public final void setRefreshAction(Function0<Unit> refreshAction) {
        Intrinsics.checkParameterIsNotNull(refreshAction, "refreshAction");
        ((SwipeRefreshLayout) getView().findViewById(R.id.swipeRefreshLayout)).setColorSchemeResources(com.lorvodex.xhstheme.R.color.xhsTheme_colorRed);
        ((SwipeRefreshLayout) getView().findViewById(R.id.swipeRefreshLayout)).setProgressBackgroundColorSchemeColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite));
        ((SwipeRefreshLayout) getView().findViewById(R.id.swipeRefreshLayout)).setOnRefreshListener(new RefreshListener(refreshAction));
    }

    /**
     * Only prepares the animation and does not start playback: it sets the asset folder and JSON
     * file, a single play at 1.5 scale, and an end listener that hides the view. Each call
     * attaches one more end listener.
     */
    public final void showLikeAnimation() {
        LottieAnimationView $this$apply = (LottieAnimationView) getView().findViewById(R.id.noteLikeAnimationView);
        $this$apply.setImageAssetsFolder("anim/view");
        $this$apply.setAnimation("anim/view/double_click_like.json");
        $this$apply.setRepeatCount(0);
        $this$apply.setScale(1.5f);
        $this$apply.addAnimatorListener(new LikeAnimationEndListener($this$apply));
    }

    /**
     * Makes the animation view visible again before playing it.
     */
    public final void hideLikeAnimation() {
        LottieAnimationView $this$apply = (LottieAnimationView) getView().findViewById(R.id.noteLikeAnimationView);
        ViewUtils.show($this$apply);
        $this$apply.playAnimation();
    }

    @Override
    public void didLoad() {
        super.didLoad();
        showLikeAnimation();
    }
}
