/*
 * Wraps a FollowView and hands its swipe-refresh layout, recycler view, subjects and like
 * animation to callers. Refresh wiring goes through RefreshListener, and the animation is prepared
 * once in didLoad, started by stopLikeAnimation and hidden again by AnimationEndListener when it
 * ends.
 */
package app.minezo.nns;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvodex.matrix.v2.follow.FollowView;
import com.lorvodex.xhstheme.R;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.theme.color.ColorUtils;
import app.core.utils.view.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FollowPresenter extends ViewPresenter<FollowView> {
    public FollowPresenter(FollowView followView) {
        super(followView);
        Intrinsics.checkParameterIsNotNull(followView, "view");
    }

    public final io.reactivex.subjects.BehaviorSubject<Unit> getRefreshSubject() {
        return getView().getSignalSubject();
    }

    public final io.reactivex.subjects.BehaviorSubject<Boolean> getLoadingStateSubject() {
        return getView().getVisibilitySubject();
    }

    /**
     * Applies the theme's red spinner on a white disc before attaching the listener;
     * SwipeRefreshLayout keeps a single listener, so each call replaces the previous action.
     */
    public final void setRefreshAction(Function0<Unit> refreshAction) {
        Intrinsics.checkParameterIsNotNull(refreshAction, "refreshAction");
        getView().getSwipeRefreshLayout().setColorSchemeResources(R.color.xhsTheme_colorRed);
        getView().getSwipeRefreshLayout().setProgressBackgroundColorSchemeColor(ColorUtils.getColor(R.color.xhsTheme_colorWhite));
        getView().getSwipeRefreshLayout().setOnRefreshListener(new RefreshListener(refreshAction));
    }

    public final void setRefreshBackground() {
        getView().getSwipeRefreshLayout().setProgressBackgroundColorSchemeColor(ColorUtils.getColor(R.color.xhsTheme_colorWhite));
    }

    /**
     * Only ever stops the spinner; passing false leaves the refresh state untouched rather than
     * starting it.
     */
    public final void finishRefresh(boolean isRefreshing) {
        if (isRefreshing) {
            getView().getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    /**
     * Counterpart of finishRefresh: true starts the spinner, false does nothing.
     */
    public final void showRefresh(boolean isRefreshing) {
        if (isRefreshing) {
            getView().getSwipeRefreshLayout().setRefreshing(true);
        }
    }

    @Override
    public void didLoad() {
        super.didLoad();
        playLikeAnimation();
    }

    /**
     * Only configures the view: loads the like asset from the anim/view folder, sets a single play
     * at 1.5 scale and adds a listener that hides the view at the end; playback itself starts in
     * stopLikeAnimation.
     */
    public final void playLikeAnimation() {
        LottieAnimationView followAnimationView = getView().getFollowAnimationView();
        followAnimationView.setImageAssetsFolder("anim/view");
        followAnimationView.setAnimation("anim/view/double_click_like.json");
        followAnimationView.setRepeatCount(0);
        followAnimationView.setScale(1.5f);
        followAnimationView.addAnimatorListener(new AnimationEndListener(followAnimationView));
    }

    /**
     * Starts the prepared animation and makes the view visible; AnimationEndListener hides it
     * again when it finishes.
     */
    public final void stopLikeAnimation() {
        LottieAnimationView followAnimationView = getView().getFollowAnimationView();
        followAnimationView.playAnimation();
        ViewUtils.show(followAnimationView);
    }

    public final RecyclerView getFollowRecyclerView2() {
        return getView().getFollowRecyclerView();
    }
}
