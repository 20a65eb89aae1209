/*
 * Thin presenter over FollowTopicsAndBoardsView. It gives a pager adapter to the view's pager and
 * tab layout, and exposes the view's back clicks as a Unit stream.
 */
package app.follow.lambdas;

import androidx.viewpager.widget.PagerAdapter;

import com.lorvodex.matrix.v2.profile.follow.topics.FollowTopicsAndBoardsView;

import lorvodex.lifecycle.linker.ViewPresenter;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FollowTopicsAndBoardsPresenter extends ViewPresenter<FollowTopicsAndBoardsView> {
    public FollowTopicsAndBoardsPresenter(FollowTopicsAndBoardsView followTopicsAndBoardsView) {
        super(followTopicsAndBoardsView);
        Intrinsics.checkParameterIsNotNull(followTopicsAndBoardsView, "view");
    }

    public final void setUpViewPager(PagerAdapter pagerAdapter) {
        Intrinsics.checkParameterIsNotNull(pagerAdapter, "adapter");
        getView().setUpViewPagerAndTabLayout(pagerAdapter);
    }

    public final Observable<Unit> events() {
        // Returns the view's stream unchanged. The controller finishes the activity on each
        // emission.
        return getView().backClicks();
    }
}
