/*
 * Home-screen view for the explore page that gives its title from a string resource, hands a page
 * adapter to its view pager and exposes two PublishSubjects for other code to emit into or
 * subscribe to. All constructors end in the three-argument one, which creates both subjects, so
 * every instance has them set. Child views are found through findCachedViewById, which keeps each
 * lookup in a lazily made map.
 */
package com.lorvodex.matrix.v2.explore.somoothexplore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.telmero.refactor.adapter.ExplorePageAdapter;
import com.lorvodex.matrix.telmero.refactor.view.ExploreViewPager;
import com.lorvodex.matrix.v2.base.AbstractHomeView;

import java.util.HashMap;

import io.reactivex.subjects.PublishSubject;

public final class SmoothExploreView extends AbstractHomeView {
    /**
     * A PublishSubject passes on only items emitted after a subscriber attaches, so earlier events
     * are not replayed.
     */
    public final PublishSubject<Object> trackTabChangeSubject;
    public final PublishSubject<Integer> scrollToTopRefreshSubject;
    public HashMap viewCache;

    public SmoothExploreView(Context context) {
        this(context, (AttributeSet) null, 0);
    }

    public SmoothExploreView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Boxes id as the map key; a null lookup result is stored too, but because get then returns
     * null, a missing id is searched for again on every call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final PublishSubject<Object> getTrackTabChangeEvent() {
        return this.trackTabChangeSubject;
    }

    public final PublishSubject<Integer> getScrollToTopRefreshEvent() {
        return this.scrollToTopRefreshSubject;
    }

    public String getViewTitle() {
        Context context = this.getContext();
        String title = context.getResources().getString(R.string.matrix_explore_title_string);
        return title;
    }

    public final void setUpViewPagerAndTabLayout(ExplorePageAdapter adapter) {
        // Only the adapter is set here; the cast throws ClassCastException if the view under this
        // id is not an ExploreViewPager.
        ExploreViewPager viewPager = (ExploreViewPager)this.findCachedViewById(R.id.exploreViewPager);
        viewPager.setAdapter(adapter);
    }

    public SmoothExploreView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        PublishSubject subject = PublishSubject.create();
        this.trackTabChangeSubject = subject;
        subject = PublishSubject.create();
        this.scrollToTopRefreshSubject = subject;
    }
}
