/*
 * Profile page layout that adds a cached view lookup and exposes the app bar's scroll offset as an
 * RxJava stream of integers, built with RxBinding.
 */
package com.lorvodex.matrix.v2.profile.newpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding3.material.RxAppBarLayout;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.newpage.widgets.ProfilePullToZoomHeaderAndMaskRefreshLayout;

import java.util.HashMap;

import io.reactivex.Observable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProfilePageView extends ProfilePullToZoomHeaderAndMaskRefreshLayout {
    public HashMap _$_findViewCache;

    public ProfilePageView(Context context) {
        this(context, null, 2, null);
    }

    public ProfilePageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Default-arguments constructor: bit 2 in the mask replaces the attribute set with null. The
     * one-argument constructor passes 2 here, which is how it gets a null attribute set.
     */
    public ProfilePageView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    /**
     * Each id is searched once and then served from the map. A null result is not reused, so an
     * absent id is searched again on every call.
     */
    public View findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public final Observable<Integer> getAppBarLayoutOffsetChanges() {
        AppBarLayout appBarLayout = (AppBarLayout) findCachedViewById(R.id.appBarLayout);
        return RxAppBarLayout.offsetChanges(appBarLayout);
    }
}
