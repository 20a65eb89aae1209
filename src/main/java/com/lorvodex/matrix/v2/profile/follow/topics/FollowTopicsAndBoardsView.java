/*
 * Tabbed container for the followed topics and boards screen: a ViewPager with a linked
 * XYTabLayout, plus a back button exposed as an Rx click stream. Theme colors are applied once
 * inflation finishes, and a caller supplies the pager adapter through setUpViewPagerAndTabLayout.
 * Child views are looked up through a per-view id cache.
 */
package com.lorvodex.matrix.v2.profile.follow.topics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding3.view.RxView;
import com.lorvodex.matrix.R;
import com.lorvodex.widgets.XYTabLayout;

import java.util.HashMap;

import app.base.theme.skin.support.TabPageView;
import app.core.theme.color.ColorUtils;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FollowTopicsAndBoardsView extends LinearLayout implements TabPageView {
    public HashMap cachedViews;

    public FollowTopicsAndBoardsView(Context context) {
        this(context, null, 0, 6, null);
    }

    public FollowTopicsAndBoardsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public FollowTopicsAndBoardsView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    // Bits 2 and 4 of defaultsMask make attributeSet and defStyle fall back to null and 0.
    public FollowTopicsAndBoardsView(Context context, AttributeSet attributeSet, int defStyle, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyle);
    }

    /**
     * The map is created on first use; a view found once is returned from the map afterwards,
     * while a null result is searched again each time.
     */
    public View findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(id);
        this.cachedViews.put(Integer.valueOf(id), foundView);
        return foundView;
    }

    public final Observable<Unit> backClicks() {
        ImageView imageView = (ImageView) findCachedViewById(R.id.followBack);
        return RxView.clicks(imageView);
    }

    /**
     * Unselected tabs use gray level 3 and the selected tab gray level 1; the back icon is tinted
     * with gray level 1 as well.
     */
    public void applyColors() {
        int normalColor = ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel3);
        int selectedColor = ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel1);
        ((XYTabLayout) findCachedViewById(R.id.xy_tablayout)).setTabTextColors(normalColor, selectedColor);
        ((ImageView) findCachedViewById(R.id.followBack)).setColorFilter(ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel1));
    }

    @Override
    public void onFinishInflate() {
        // Child views exist only once inflation has finished, so the color lookups must wait until
        // after the super call.
        super.onFinishInflate();
        applyColors();
    }

    /**
     * The adapter is set before the tabs are linked, since setupWithViewPager builds the tabs from
     * the pager's current adapter.
     */
    public final void setUpViewPagerAndTabLayout(PagerAdapter pagerAdapter) {
        ViewPager viewPager = (ViewPager) findCachedViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
        ViewPager viewPager2 = (ViewPager) findCachedViewById(R.id.viewpager);
        // Keeps up to two pages on each side of the current one alive instead of the default one.
        viewPager2.setOffscreenPageLimit(2);
        ((XYTabLayout) findCachedViewById(R.id.xy_tablayout)).setupWithViewPager((ViewPager) findCachedViewById(R.id.viewpager));
    }
}
