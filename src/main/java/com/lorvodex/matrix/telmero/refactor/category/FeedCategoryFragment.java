/*
 * Shows one feed category in the explore screen. newInstance puts the oid and title into the
 * argument bundle, and onCreate reads them back into oid and categoryName, which getChannelId and
 * getChannelType return. The RecyclerView pool given at construction is handed to the explore view
 * in onExploreViewReady. Hiding the fragment stamps lastResumeTime and stops the lag monitor;
 * showing it again runs a passive refresh only when more than 30 minutes have passed since that
 * stamp, while refresh() always asks for an active refresh. A map caches child views by id and is
 * cleared when the view is destroyed.
 */
package com.lorvodex.matrix.telmero.refactor.category;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.android.performance.monitor.XYLagMonitor;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.telmero.refactor.BaseExploreFragment;
import com.lorvodex.matrix.telmero.refactor.view.ExploreView;

import java.util.HashMap;

import app.feed.layout.LagMonitorKt;
import app.notes.widgets.MatrixLogger;
import app.creator.config.TrackingPages;
import app.core.widgets.visibility.VisibilityListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedCategoryFragment extends BaseExploreFragment implements VisibilityListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Created on the first call to _$_findCachedViewById and stays null until then.
     */
    public HashMap _$_findViewCache;
    public String oid;
    public String categoryName;
    /**
     * Starts at 0, so the first refreshIfStale after creation always finds a gap far over 30
     * minutes and refreshes. It is written in onFragmentHidden, not on resume.
     */
    public long lastResumeTime;
    /**
     * Null when the fragment is built through the no-argument constructor; onExploreViewReady
     * passes it on unchanged either way.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool;

    @Override
    public NoteItemBean getCurrentNoteItem() {
        // Always returns null, whatever is on screen.
        return null;
    }

    public void onVisibilityChanged2(boolean visibilityChange) {
    }

    public FeedCategoryFragment() {
        // The mask 1 marks the pool as left out, so this builds a fragment whose pool is null.
        this(null, 1, null);
    }

    public FeedCategoryFragment(RecyclerView.RecycledViewPool pool) {
        this.recycledViewPool = pool;
        // Empty defaults, so getChannelId and getChannelType return "" rather than null before
        // onCreate runs.
        this.oid = "";
        this.categoryName = "";
    }

    public FeedCategoryFragment(RecyclerView.RecycledViewPool recycledViewPool, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // bit 0 of the mask means the pool argument was left out
        this((i & 1) != 0 ? null : recycledViewPool);
    }

    @Override
    public String getChannelId() {
        return this.oid;
    }

    @Override
    public String getChannelType() {
        return this.categoryName;
    }

    @Override
    public void onFragmentShown() {
        refreshIfStale();
    }

    @Override
    public void onFragmentHidden() {
        // This stamp is what refreshIfStale later measures the time away against.
        this.lastResumeTime = System.currentTimeMillis();
        LagMonitorKt.matrixStopMonitor(XYLagMonitor.Companion.getInstance());
    }

    @Override
    public String getPageName() {
        return TrackingPages.PAGE.getCategory();
    }

    public final void refreshIfStale() {
        // reload once more than 30 minutes have passed since the fragment was hidden
        if (System.currentTimeMillis() - this.lastResumeTime > ((long) 1800000)) {
            ExploreView exploreView = getExploreView();
            // With no explore view yet, the check is dropped, and it is not retried until the next
            // time the fragment is shown.
            if (exploreView != null) {
                exploreView.passiveRefresh();
            }
        }
    }

    @Override
    public void onExploreViewReady() {
        ExploreView exploreView = getExploreView();
        if (exploreView != null) {
            exploreView.setPool(this.recycledViewPool);
        }
    }

    @Override
    public void refresh() {
        ExploreView exploreView = getExploreView();
        if (exploreView != null) {
            exploreView.activeRefresh(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        String str = "";
        // A missing argument bundle, a missing key or a stored null all give "", so oid is never
        // null after this.
        this.oid = arguments != null ? arguments.getString("oid", str) : str;
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            str = arguments2.getString("name", str);
        }
        this.categoryName = str;
        StringBuilder sb = new StringBuilder();
        sb.append("FeedCategoryFragment onCreate ");
        sb.append(this.categoryName);
        MatrixLogger.logInfoTagged("Egos", sb.toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringBuilder sb = new StringBuilder();
        sb.append("FeedCategoryFragment onDestroy ");
        sb.append(this.categoryName);
        MatrixLogger.logInfoTagged("Egos", sb.toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the view hierarchy being destroyed; clearing them makes lookups
        // after a new view is created find the new children.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        StringBuilder sb = new StringBuilder();
        sb.append("FeedCategoryFragment setUserVisibleHint ");
        sb.append(this.categoryName);
        sb.append(' ');
        // Adding this fragment's toString tells apart instances that show the same category.
        sb.append(this);
        sb.append(' ');
        sb.append(isVisibleToUser);
        MatrixLogger.logInfoTagged("Egos", sb.toString());
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // Only a non-null hit returns early; an id whose lookup failed earlier is stored as null
        // and is searched again each time.
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // Before a view exists or after it is gone, this returns null without caching anything.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Fragment newInstance(String oid, String title, RecyclerView.RecycledViewPool recycledViewPool) {
            // Each of the three arguments is checked here, and a null one throws before any
            // fragment is built.
            Intrinsics.checkParameterIsNotNull(oid, "oid");
            Intrinsics.checkParameterIsNotNull(title, "title");
            Intrinsics.checkParameterIsNotNull(recycledViewPool, "pool");
            Fragment feedCategoryFragment = new FeedCategoryFragment(recycledViewPool);
            Bundle bundle = new Bundle();
            // The keys "oid" and "name" must match the ones onCreate reads, or the fragment falls
            // back to empty strings.
            bundle.putString("oid", oid);
            bundle.putString("name", title);
            feedCategoryFragment.setArguments(bundle);
            return feedCategoryFragment;
        }
    }
}
