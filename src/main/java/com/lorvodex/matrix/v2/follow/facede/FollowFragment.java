/*
 * Bridges the pager fragment's page callbacks to the view built by FollowBuilder. createLinker
 * builds the linker with this fragment as the builder's dependency and keeps the resulting view in
 * contentView. Later, onPageVisible, onPageInvisible and onPageSignal push true, false or Unit
 * into that view's subjects when it is an AbstractHomeView, so these callbacks have an effect only
 * after createLinker has run. A per-instance id-to-view cache serves lookups under the fragment's
 * root view and is emptied in onDestroyView.
 */
package com.lorvodex.matrix.v2.follow.facede;

import android.view.View;
import android.view.ViewGroup;

import lorvodex.lifecycle.linker.ViewLinker;
import com.lorvodex.foundation.framework.v2.XhsFragment;
import com.lorvodex.matrix.v2.base.AbstractHomeView;
import app.minezo.nns.FollowBuilder;
import com.lorvodex.matrix.v2.profile.newpage.widgets.XhsFragmentInPager;
import com.lorvodex.pages.signal.PageSignalListener;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FollowFragment extends XhsFragmentInPager implements PageSignalListener, FollowBuilder.FollowDependency {
    public static final Companion Companion = new Companion(null);
    /**
     * View returned by the linker from the latest createLinker call. It is null until then and is
     * read by the three page callbacks.
     */
    public View contentView;
    /**
     * Lazily created id-to-view map used by _$_findCachedViewById. It stays null until the first
     * lookup.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onPageVisible() {
        super.onPageVisible();
        // contentView is set only in createLinker. Before that, or when the built view is not
        // an AbstractHomeView, the event is dropped without error.
        View view = this.contentView;
        if (!(view instanceof AbstractHomeView)) {
            view = null;
        }
        AbstractHomeView abstractHomeView = (AbstractHomeView) view;
        // A BehaviorSubject also hands its latest value to observers that subscribe later, so a
        // view that subscribes after this call still learns it is visible.
        io.reactivex.subjects.BehaviorSubject visibilitySubject = abstractHomeView != null ? abstractHomeView.getVisibilitySubject() : null;
        if (visibilitySubject != null) {
            visibilitySubject.onNext(true);
        }
    }

    @Override
    public void onPageInvisible() {
        // Same lookup as onPageVisible, but it pushes false so the view learns the page has left
        // the screen.
        super.onPageInvisible();
        View view = this.contentView;
        if (!(view instanceof AbstractHomeView)) {
            view = null;
        }
        AbstractHomeView abstractHomeView = (AbstractHomeView) view;
        io.reactivex.subjects.BehaviorSubject visibilitySubject = abstractHomeView != null ? abstractHomeView.getVisibilitySubject() : null;
        if (visibilitySubject != null) {
            visibilitySubject.onNext(false);
        }
    }

    /**
     * Does nothing. Visibility reaches the view only through onPageVisible and onPageInvisible.
     */
    public void setPageVisible(boolean z) {
    }

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        // Passing this fragment makes it the builder's FollowDependency, whose getFragment returns
        // the fragment itself.
        FollowBuilder followBuilder = new FollowBuilder(this);
        ViewLinker<?, ?, ?, ?> linker = followBuilder.build(viewGroup);
        // Kept so the page callbacks can reach the view. Each call to createLinker replaces
        // it.
        this.contentView = linker.getView();
        return linker;
    }

    @Override
    public void onPageSignal() {
        // Forwards a page signal as Unit into the view's signal subject. As with the visibility
        // callbacks, nothing happens before createLinker or for other view types.
        View view = this.contentView;
        if (!(view instanceof AbstractHomeView)) {
            view = null;
        }
        AbstractHomeView abstractHomeView = (AbstractHomeView) view;
        io.reactivex.subjects.BehaviorSubject signalSubject = abstractHomeView != null ? abstractHomeView.getSignalSubject() : null;
        if (signalSubject != null) {
            signalSubject.onNext(Unit.INSTANCE);
        }
    }

    @Override
    public XhsFragment getFragment() {
        return this;
    }

    @Override
    public void onDestroyView() {
        // Runs after the parent's teardown so that views cached from the destroyed hierarchy are
        // not handed out once a new view is created.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the view for id, searching under getView() on a cache miss and storing the result.
     * If the fragment has no root view, it returns null and caches nothing. A search that finds
     * nothing stores null, and because get then returns null again, the search repeats on the next
     * call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Used in place of the constructor. Each call returns a new, separate fragment.
         */
        public final FollowFragment createInstance() {
            return new FollowFragment();
        }
    }
}
