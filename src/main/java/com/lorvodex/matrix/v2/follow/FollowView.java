/*
 * Home-screen view for the follow page that gives its title from a string resource and returns
 * typed children: a RecyclerView, a SwipeRefreshLayout and a LottieAnimationView. Each getter goes
 * through findCachedViewById, so repeated calls reuse one lookup per id.
 */
package com.lorvodex.matrix.v2.follow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.base.AbstractHomeView;

import java.util.HashMap;

public final class FollowView extends AbstractHomeView {
    public HashMap viewCache;

    public FollowView(Context context) {
        this(context, (AttributeSet) null, 0);
    }

    public FollowView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FollowView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public String getViewTitle() {
        Context context = this.getContext();
        String title = context.getResources().getString(R.string.matrix_follow_it);
        return title;
    }

    public final RecyclerView getFollowRecyclerView() {
        // The cast throws ClassCastException if the view under this id is of another type; a
        // missing view comes back as null.
        RecyclerView recyclerView = (RecyclerView)this.findCachedViewById(R.id.mineZoRecyclerView);
        return recyclerView;
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        // Same lookup and cast rules as the other getters, keyed by the refresh layout's id.
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)this.findCachedViewById(R.id.followSwipeRefreshLayout);
        return refreshLayout;
    }

    public final LottieAnimationView getFollowAnimationView() {
        LottieAnimationView animationView = (LottieAnimationView)this.findCachedViewById(R.id.noteLikeAnimationView);
        return animationView;
    }

    /**
     * Boxes id as the map key; a null lookup result is stored too, but since get returns null for
     * it, the search runs again next time.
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
}
