/*
 * Gives the nearby feed access to its view: the refresh and load-more signal subjects, the list,
 * the title and the swipe-refresh widget. The setup methods configure the swipe-refresh colours
 * and pull listener, and set up the list with its adapter, staggered grid layout, item spacing and
 * item animator. Each call looks its view up by id in the view's cache instead of holding a
 * reference.
 */
package app.telmero.di;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.r10.utils.R10SimpleItemViewAnimator;
import com.lorvodex.matrix.telmero.widgets.ExploreDoubleRowStaggeredDiverDecoration;
import com.lorvodex.matrix.telmero.widgets.ExploreStaggeredGridLayoutManager;
import com.lorvodex.matrix.v2.nearby.NearbyView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.creator.config.TrackingPages;
import app.core.theme.color.ColorUtils;

public final class CollectionPresenter extends ViewPresenter<NearbyView> {
    public CollectionPresenter(NearbyView nearbyView) {
        super(nearbyView);
    }

    /**
     * The refresh signal is the view's signal subject. Because it is a BehaviorSubject, a new
     * subscriber first receives the latest value pushed into it.
     */
    public final io.reactivex.subjects.BehaviorSubject<Unit> getRefreshSignal() {
        return getView().getSignalSubject();
    }

    /**
     * The load-more signal is the view's visibility subject, which carries Booleans.
     */
    public final io.reactivex.subjects.BehaviorSubject<Boolean> getLoadMoreSignal() {
        return getView().getVisibilitySubject();
    }

    public final RecyclerView getRecyclerView() {
        // Throws if the list view is absent from the view, because of the null check below.
        RecyclerView recyclerView = (RecyclerView) getView()._$_findCachedViewById(R.id.loadMoreRecycleView);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "view.loadMoreRecycleView");
        return recyclerView;
    }

    public final String getTitle() {
        return getView().getViewTitle();
    }

    public final String getPageName() {
        return TrackingPages.PAGE.getNearby();
    }

    public final void setRefreshing(boolean refreshing) {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) getView()._$_findCachedViewById(R.id.swipeRefreshLayout);
        Intrinsics.checkExpressionValueIsNotNull((Object) swipeRefreshLayout, "view.swipeRefreshLayout");
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Applies the theme's white progress background and red spinner colour, and wires the pull
     * gesture to refreshAction through a RefreshListener. It returns the widget so callers can
     * adjust it further.
     */
    public final SwipeRefreshLayout setupSwipeRefresh(boolean enabled, Function0<Unit> refreshAction) {
        Intrinsics.checkParameterIsNotNull(refreshAction, "refreshAction");
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) getView()._$_findCachedViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setEnabled(enabled);
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite));
        swipeRefreshLayout.setColorSchemeResources(com.lorvodex.xhstheme.R.color.xhsTheme_colorRed);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(enabled, refreshAction));
        return swipeRefreshLayout;
    }

    /**
     * Reapplies the same white progress background that setupSwipeRefresh sets.
     */
    public final void resetProgressBackground() {
        ((SwipeRefreshLayout) getView()._$_findCachedViewById(R.id.swipeRefreshLayout)).setProgressBackgroundColorSchemeColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite));
    }

    public final void setupRecyclerView(MultiTypeAdapter multiTypeAdapter) {
        Intrinsics.checkParameterIsNotNull(multiTypeAdapter, "multiTypeAdapter");
        RecyclerView recyclerView = (RecyclerView) getView()._$_findCachedViewById(R.id.loadMoreRecycleView);
        recyclerView.setAdapter(multiTypeAdapter);
        recyclerView.setLayoutManager(new ExploreStaggeredGridLayoutManager(2, 1, recyclerView));
        // Item spacing is 5 dp converted to pixels using the system display metrics and then
        // truncated to an int. For example, at a density of 2.75 it becomes 13.75, which truncates
        // to 13 px.
        recyclerView.addItemDecoration(new ExploreDoubleRowStaggeredDiverDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, Resources.getSystem().getDisplayMetrics())));
        recyclerView.setItemAnimator(new R10SimpleItemViewAnimator());
    }
}
