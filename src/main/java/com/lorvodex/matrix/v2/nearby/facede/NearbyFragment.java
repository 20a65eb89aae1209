/*
 * Pager fragment for the nearby tab that builds its view tree through NearbyBuilder and relays
 * page events into the root view's subjects. createLinker must run first because it stores the
 * root view; until then, or if the root is not an AbstractHomeView, refresh and visibility events
 * are dropped. Visibility is published as true or false on the view's BehaviorSubject, and refresh
 * emits Unit on its signal subject. A separate id-to-view cache is cleared when the view is
 * destroyed.
 */
package com.lorvodex.matrix.v2.nearby.facede;

import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsFragment;
import com.lorvodex.matrix.v2.base.AbstractHomeView;
import com.lorvodex.matrix.v2.profile.newpage.widgets.XhsFragmentInPager;

import java.util.HashMap;

import lorvodex.lifecycle.linker.ViewLinker;
import app.telmero.di.NearbyBuilder;
import l.f0.w1.c.FragmentTarget;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NearbyFragment extends XhsFragmentInPager implements NearbyBuilder.NearbyDependency, FragmentTarget {
    /**
     * Shared factory whose create method returns a fresh fragment each time.
     */
    public static final NearbyFragmentFactory factory = new NearbyFragmentFactory(null);
    public HashMap viewCache;

    public View rootView;

    @Override
    public XhsFragment getFragment() {
        return this;
    }

    @Override
    public void onRefreshTriggered() {
        View view = this.rootView;
        // Any root that is not an AbstractHomeView, including null, is treated as absent, so no
        // refresh signal is sent.
        if (!(view instanceof AbstractHomeView)) {
            view = null;
        }
        AbstractHomeView nearbyView = (AbstractHomeView) view;
        io.reactivex.subjects.BehaviorSubject signalSubject = null;
        if (nearbyView != null) {
            signalSubject = nearbyView.getSignalSubject();
        }
        if (signalSubject != null) {
            signalSubject.onNext(Unit.INSTANCE);
        }
    }

    @Override
    public void onPageInvisible() {
        super.onPageInvisible();
        View view = this.rootView;
        if (!(view instanceof AbstractHomeView)) {
            view = null;
        }
        AbstractHomeView nearbyView = (AbstractHomeView) view;
        io.reactivex.subjects.BehaviorSubject visibilitySubject = null;
        if (nearbyView != null) {
            visibilitySubject = nearbyView.getVisibilitySubject();
        }
        if (visibilitySubject != null) {
            // A BehaviorSubject keeps this false value, so a subscriber that arrives later still
            // learns that the page is hidden.
            visibilitySubject.onNext(false);
        }
    }

    @Override
    public void onPageVisible() {
        super.onPageVisible();
        View view = this.rootView;
        
        if (!(view instanceof AbstractHomeView)) {
            view = null;
        }

        AbstractHomeView nearbyView = (AbstractHomeView) view;
        io.reactivex.subjects.BehaviorSubject visibilitySubject = null;
        if (nearbyView != null) {
            visibilitySubject = nearbyView.getVisibilitySubject();
        }

        if (visibilitySubject != null) {
            visibilitySubject.onNext(true);
        }
    }


    public void onVisibilityChanged(boolean isVisible) {
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so clearing them keeps later lookups
        // from returning old views.
        _$_clearFindViewByIdCache();
    }

    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
        Intrinsics.checkParameterIsNotNull(parentViewGroup, "parentViewGroup");
        // This fragment is passed to the builder as its NearbyDependency, and the built linker's
        // view becomes rootView for the event handlers above.
        ViewLinker router = new NearbyBuilder(this).build(parentViewGroup);
        this.rootView = router.getView();
        return router;
    }

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        Object cachedView;
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }

        cachedView = viewCache.get(i);
        if (cachedView == null) {
            View view = getView();
            // Before a view is created or after it is destroyed there is nothing to search, so
            // null is returned without caching.
            if (view == null) {
                return null;
            }
            View findViewById = view.findViewById(i);
            viewCache.put(i, findViewById);
            cachedView = findViewById;
        }
        return (View) cachedView;
    }

    public static final class NearbyFragmentFactory {
        public NearbyFragmentFactory() {
        }

        /**
         * Marker overload that delegates to the no-argument constructor and ignores the marker.
         */
        public NearbyFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final NearbyFragment create() {
            return new NearbyFragment();
        }
    }

}
