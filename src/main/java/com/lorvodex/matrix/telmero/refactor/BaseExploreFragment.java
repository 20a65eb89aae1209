/*
 * Base for a feed channel page that owns one ExploreView for its whole life: it builds the view on
 * the first onCreateView, reuses it afterwards, and decides when it should load. Loading starts
 * lazily once the view exists and the page is user-visible, or eagerly through tryPreLoad. Both go
 * through loadData, which marks a load in progress until the view calls back through the
 * load-complete callback. onSaveInstanceState writes the scroll state, the loaded flag and the
 * last visible item, and onCreateView reads them back so the list can be restored from the channel
 * cache instead of fetched again. Subclasses supply the channel identity and the shown and hidden
 * hooks.
 */
package com.lorvodex.matrix.telmero.refactor;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.telmero.refactor.view.ExploreView;
import com.lorvodex.matrix.telmero.widgets.ExploreStaggeredGridLayoutManager;
import com.lorvodex.xhstheme.arch.BaseFragment;

import java.util.HashMap;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import lib.app.concurrent.task.scheduler.TaskScheduler;
import app.notes.widgets.MatrixLogger;
import app.notes.widgets.TraceReporter;
import app.explore.feed.track.ExploreCache;
import app.explore.feed.track.HomefeedTraceTracker;
import app.explore.feed.model.RefreshType;
import lib.core.skin.SkinManager;
import lib.app.widgets.cache.SkinCache;

import kotlin.collections.ArraysKt;

public abstract class BaseExploreFragment extends BaseFragment implements SkinManager.SkinChangeListener {
    /**
     * Kept after onDestroyView, which only calls its onDestroy, so a later onCreateView takes the
     * reuse branch instead of building a new view.
     */
    public ExploreView exploreView;

    /**
     * Set in onCreate and used in onViewCreated as the start time of the render-cost trace.
     */
    public long createTimeMillis;
    /**
     * Highest fully visible position, saved and restored under "lastVisiblePos" and handed to
     * restoreData.
     */
    public int lastVisiblePos;
    /**
     * Layout manager state read from the saved bundle; when it is non-null and data had been
     * loaded, tryLazyLoad restores from the channel cache instead of loading.
     */
    public Parcelable savedState;
    /**
     * Mirrors getUserVisibleHint and is updated only in setUserVisibleHint.
     */
    public boolean userVisible;
    /**
     * Set once the view is built and never reset, so it stays true across view destruction.
     */
    public boolean viewCreated;
    /**
     * Set by loadData as soon as the refresh is issued and also restored from the saved bundle;
     * the view keeps its own loaded flag, getHasLoadData, which the load checks consult as well.
     */
    public boolean dataLoaded;
    /**
     * True from loadData until the view's load callback or onDestroyView clears it; while it is
     * set, tryLazyLoad starts no second load.
     */
    public boolean loadingInProgress;
    /**
     * Every loadData clears this, so tryPreLoad can act only before the first load of any kind.
     */
    public boolean needPreLoad = true;

    /**
     * Id-to-view cache for _$_findCachedViewById, created on first use and emptied in
     * onDestroyView.
     */
    public HashMap _$_findViewCache;

    public abstract void onExploreViewReady();

    public String getPageName() {
        return "";
    }

    public abstract String getChannelId();

    public abstract String getChannelType();

    public abstract NoteItemBean getCurrentNoteItem();

    public abstract void onFragmentHidden();

    public abstract void onFragmentShown();

    /** Reloads the channel from the top (the page's refresh). */
    public abstract void refresh();

    public final int getLastVisiblePos() {
        return lastVisiblePos;
    }

    public final ExploreView getExploreView() {
        return exploreView;
    }

    public String getEmptyTip() {
        return "";
    }

    public String getEmptySubTip() {
        return "";
    }


    /**
     * The channel id is pushed to the view before the refresh so the request targets this channel.
     * dataLoaded is set as soon as the call returns, not when data arrives; loadingInProgress
     * tracks arrival instead.
     */
    public final void loadData() {
        loadingInProgress = true;
        needPreLoad = false;
        if (exploreView != null) {
            exploreView.setChannelId(getChannelId());
        }
        // The two breakdown marks bracket the refresh call for trace timing.
        HomefeedTraceTracker.INSTANCE.endBreakdown(5);
        ExploreView exploreView = this.exploreView;
        if (exploreView != null) {
            exploreView.refresh(RefreshType.PASSIVE_REFRESH, false);
        }
        HomefeedTraceTracker.INSTANCE.endBreakdown(6);
        dataLoaded = true;
    }

    /**
     * Chooses between restoring, loading and doing nothing. Example: after a state restore with
     * saved scroll state, dataLoaded true and a cached list for the channel, the list is restored
     * at lastVisiblePos and nothing is fetched. Without a cached list it falls through: if the
     * view exists, the page is visible and no load is running, it loads when this fragment or the
     * view has not loaded yet. It is called from onCreateView and when the page becomes visible,
     * so it acts once both have happened, whichever comes last.
     */
    public final void tryLazyLoad() {
        Parcelable parcelable = savedState;
        if (parcelable != null && dataLoaded) {
            ExploreView exploreView = this.exploreView;
            if (exploreView != null && !exploreView.getHasLoadData()) {
                List list = ExploreCache.INSTANCE.getList(getChannelId());
                if (list != null) {
                    ExploreView exploreView2 = this.exploreView;
                    if (exploreView2 != null) {
                        exploreView2.restoreData(list, parcelable, getCurrentNoteItem(), lastVisiblePos);
                        return;
                    }
                    return;
                }
            }
        }
        if (viewCreated && userVisible && !loadingInProgress) {
            if (!dataLoaded) {
                loadData();
                MatrixLogger.logInfoTagged("Tavro", "lazyLoad");
                return;
            }
            ExploreView exploreView3 = this.exploreView;
            if (exploreView3 == null || !exploreView3.getHasLoadData()) {
                loadData();
                MatrixLogger.logInfoTagged("Tavro", "lazyLoad");
            }
        }
    }

    /**
     * Loads ahead of visibility and ignores viewCreated and userVisible. If dataLoaded is already
     * true, it reloads only when the view is missing or reports no data.
     */
    public final void tryPreLoad() {
        if (needPreLoad) {
            if (dataLoaded) {
                ExploreView exploreView = this.exploreView;
                if (exploreView == null || !exploreView.getHasLoadData()) {
                    loadData();
                    MatrixLogger.logInfoTagged("Tavro", "preLoad");
                    return;
                }
                return;
            }
            loadData();
            MatrixLogger.logInfoTagged("Tavro", "preLoad");
        }
    }

    /**
     * Forwards visibility to the view first, then to the subclass hook; onPause, onResume and
     * setUserVisibleHint call it.
     */
    public final void onVisibilityChanged(boolean isVisible) {
        ExploreView exploreView = this.exploreView;
        if (exploreView != null) {
            exploreView.onVisibilityChanged(isVisible, 0, null);
        }
        if (isVisible) {
            onFragmentShown();
        } else {
            onFragmentHidden();
        }
    }

    /**
     * Static bridge that lets the load-complete callback built in onCreateView reach
     * onLoadComplete.
     */
    public static final void access$onLoadComplete(BaseExploreFragment fragment) {
        fragment.onLoadComplete();
    }

    /**
     * Called through the view's load callback, which lets tryLazyLoad start later loads again.
     */
    public final void onLoadComplete() {
        loadingInProgress = false;
    }

    /**
     * Hook run when the page is resumed while user-visible: from onResume when the hint is set,
     * and from setUserVisibleHint when the fragment is already resumed.
     */
    public void onUserVisibleResume() {
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.createTimeMillis = System.currentTimeMillis();
    }

    /**
     * Returns the view with that id from the fragment's root, caching each lookup. A lookup that
     * found nothing is stored as null and retried on the next call; with no root view it returns
     * null without caching.
     */
    public View _$_findCachedViewById(int i2) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i2));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i2);
        this._$_findViewCache.put(Integer.valueOf(i2), findViewById);
        return findViewById;
    }


    /**
     * Returns null if the fragment has no context. The first call builds the ExploreView; later
     * calls, made after the view was destroyed, reactivate the same view and reapply the channel
     * data without loading again.
     */
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View view = null;
        Context context = getContext();
        if (context != null) {
            if (this.exploreView == null) {
                MatrixLogger.logInfoTagged("BaseExploreFragment", this + " onCreateView start");
                HomefeedTraceTracker.INSTANCE.endBreakdown(1);
                // Reads back the values onSaveInstanceState wrote, under the same keys.
                if (savedInstanceState != null) {
                    this.dataLoaded = savedInstanceState.getBoolean("hasLoadData");
                    this.savedState = savedInstanceState.getParcelable("State");
                    this.lastVisiblePos = savedInstanceState.getInt("lastVisiblePos");
                }
                Intrinsics.checkExpressionValueIsNotNull(context, "it");
                ExploreView exploreView = new ExploreView(context, null);
                exploreView.onCreate(savedInstanceState);
                HomefeedTraceTracker.INSTANCE.endBreakdown(2);
                exploreView.initChannelData(getChannelId(), getChannelType(), getPageName());
                // Runs before tryLazyLoad below, which reads the cached list for this same channel
                // id.
                if (this.savedState != null) {
                    ExploreCache exploreCache = ExploreCache.INSTANCE;
                    String channelId = getChannelId();
                    Context context2 = exploreView.getContext();
                    Intrinsics.checkExpressionValueIsNotNull(context2, "context");
                    exploreCache.save(channelId, context2);
                }
                // Callback object the view calls when a load ends; invoking it clears
                // loadingInProgress on this fragment.
                final class LoadCompleteReference extends FunctionReference implements Function0 {
                    LoadCompleteReference(BaseExploreFragment fragment) {
                        super(0, fragment);
                    }

                    @Override
                    public String getName() {
                        return "onLoadComplete";
                    }

                    @Override
                    public KDeclarationContainer getOwner() {
                        return Reflection.getOrCreateKotlinClass(BaseExploreFragment.class);
                    }

                    @Override
                    public String getSignature() {
                        return "onLoadComplete()V";
                    }

                    @Override
                    public Unit invoke() {
                        callLoadComplete();
                        return Unit.INSTANCE;
                    }

                    public final void callLoadComplete() {
                        BaseExploreFragment.access$onLoadComplete((BaseExploreFragment) this.receiver);
                    }
                }
                exploreView.setLoadCallback(new LoadCompleteReference(this));
                exploreView.setEmptyTips(getEmptyTip(), getEmptySubTip());
                // Assigned before viewCreated is set and tryLazyLoad runs, because loadData
                // refreshes through this field; the other order would let the first lazy load find
                // no view.
                this.exploreView = exploreView;
                HomefeedTraceTracker.INSTANCE.endBreakdown(4);
                this.viewCreated = true;
                tryLazyLoad();
                onExploreViewReady();
                MatrixLogger.logInfoTagged("BaseExploreFragment", this + " onCreateView end");
                view = this.exploreView;
            } else {
                MatrixLogger.logInfoTagged("BaseExploreFragment", this + " onCreateView start");
                // Reuse branch: the view keeps its state, so only its presenter and channel data
                // are reset, and tryLazyLoad is not called here.
                ExploreView exploreView2 = this.exploreView;
                if (exploreView2 != null) {
                    exploreView2.activatePresenter();
                    exploreView2.initChannelData(getChannelId(), getChannelType(), getPageName());
                }
                onExploreViewReady();
                MatrixLogger.logInfoTagged("BaseExploreFragment", this + " onCreateView end");
                view = this.exploreView;
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ExploreView exploreView = this.exploreView;
        if (exploreView != null) {
            exploreView.onDestroy();
        }
        this.loadingInProgress = false;
        SkinManager instance = SkinManager.getInstance();
        // Pairs with the register call in onViewCreated.
        if (instance != null) {
            instance.unregister(this);
        }
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onPause() {
        // Pausing always reports the page hidden, whatever its hint.
        super.onPause();
        onVisibilityChanged(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onUserVisibleResume();
        }
        // Reporting the page shown needs the view to be built, since onVisibilityChanged forwards
        // to it.
        if (getUserVisibleHint() && this.viewCreated) {
            onVisibilityChanged(true);
        }
        // Schedules the trace flush on every resume.
        TaskScheduler.schedule(ExploreFlushTask.INSTANCE);
    }

    /**
     * onCreateView reads the keys written here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        super.onSaveInstanceState(outState);
        ExploreView exploreView = this.exploreView;
        Parcelable parcelable = null;
        RecyclerView.LayoutManager layoutManager = null;
        RecyclerView recyclerView = exploreView != null ? exploreView.getRecyclerView() : null;
        if (!(recyclerView == null || (layoutManager = recyclerView.getLayoutManager()) == null)) {
            parcelable = layoutManager.onSaveInstanceState();
        }
        outState.putParcelable("State", parcelable);
        outState.putBoolean("hasLoadData", dataLoaded);
        // Two slots, one per span, filled by the staggered layout manager. Example: positions {7,
        // 9} save 9; with no layout manager the array stays {0, 0} and 0 is saved.
        int[] iArr = new int[2];
        RecyclerView.LayoutManager layoutManager2 = null;
        ExploreView exploreView2 = this.exploreView;
        RecyclerView recyclerView2 = exploreView2 != null ? exploreView2.getRecyclerView() : null;
        if (!(recyclerView2 == null || (layoutManager2 = recyclerView2.getLayoutManager()) == null)) {
            ((ExploreStaggeredGridLayoutManager) layoutManager2).findLastCompletelyVisibleItemPositions(iArr);
        }
        outState.putInt("lastVisiblePos", ArraysKt.maxOrNull(iArr));
    }

    /**
     * Drops cached skin resources, recolours the refresh indicator, then reloads the channel with
     * a passive refresh.
     */
    @Override
    public void onSkinChange(SkinManager manager, int oldSkin, int newSkin) {
        SkinCache.get().clear();
        ExploreView exploreView = this.exploreView;
        if (exploreView != null) {
            exploreView.updateRefreshColor();
        }
        ExploreView exploreView2 = this.exploreView;
        if (exploreView2 != null) {
            exploreView2.refresh(RefreshType.PASSIVE_REFRESH, false);
        }
    }

    /**
     * Posts the time since onCreate as this channel's render cost, and listens for skin changes
     * until onDestroyView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TraceReporter.factory.postTrace(this.createTimeMillis, "explore_render_cost_time", MapsKt.mapOf(TuplesKt.to("channel", getChannelId())));
        SkinManager instance = SkinManager.getInstance();
        if (instance != null) {
            instance.register(this);
        }
    }

    /**
     * Does nothing before the view has been created.
     */
    public final void scrollToPosition(int position) {
        ExploreView exploreView = this.exploreView;
        if (exploreView != null) {
            exploreView.scrollTo(position);
        }
    }

    public final void setLastVisiblePos(int lastVisiblePos) {
        this.lastVisiblePos = lastVisiblePos;
    }

    /**
     * userVisible is read back from getUserVisibleHint after super stores it. When visible, it
     * reactivates the view's presenter, lets tryLazyLoad run, and reports the page shown only once
     * the view exists; when hidden, it reports the page hidden at once.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = getUserVisibleHint();
        if (userVisible) {
            ExploreView exploreView = this.exploreView;
            if (exploreView != null) {
                exploreView.activatePresenter();
            }
            tryLazyLoad();
            if (this.viewCreated) {
                onVisibilityChanged(true);
            }
        } else {
            onVisibilityChanged(false);
        }
        if (isResumed() && isVisibleToUser) {
            onUserVisibleResume();
        }
    }

}
