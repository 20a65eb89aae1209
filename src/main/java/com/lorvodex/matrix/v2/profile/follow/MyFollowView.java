/*
 * Lays out the follow screen's action bar, view pager and tab bar, and lets callers set the title,
 * listen to the back-icon clicks and plug a page adapter into the pager and tab bar together. Tab
 * text colors are applied once inflation is finished, and every child is reached through
 * findCachedViewById, which fills an id-keyed map on first use.
 */
package com.lorvodex.matrix.v2.profile.follow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.acitonbar.ActionBarCommon;
import com.lorvodex.widgets.XYTabLayout;

import java.util.HashMap;

import presenter.api.ViewComponent;
import app.core.theme.color.ColorUtils;

import io.reactivex.Observable;

import kotlin.Unit;

public final class MyFollowView extends LinearLayout implements ViewComponent {

    public final Observable<Unit> getLeftIconClicks() {
        // Each call passes the action bar's own left-icon click stream straight through.
        return ((ActionBarCommon) findCachedViewById(R.id.myFollowBar)).getLeftIconClicks();
    }

    public final void setActionBarTitle(String actionBarTitle) {
        ((ActionBarCommon) findCachedViewById(R.id.myFollowBar)).setTitleText(actionBarTitle);
    }

    public final void setUpViewPagerAndTabLayout(PagerAdapter adapter) {
        ViewPager viewpager = (ViewPager) findCachedViewById(R.id.viewpager);
        viewpager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current page alive instead of recreating
        // them when swiping.
        viewpager.setOffscreenPageLimit(3);
        ((XYTabLayout) findCachedViewById(R.id.xy_tablayout)).setupWithViewPager(viewpager);
    }

    public void initTabColors() {
        // The lighter gray level 3 marks unselected tabs and the darker level 1 marks the selected
        // tab.
        int unSelectColor = ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3);
        int selectedColor = ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1);
        ((XYTabLayout) findCachedViewById(R.id.xy_tablayout)).setTabTextColors(unSelectColor, selectedColor);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs only after inflation, because before that the tab bar child does not exist yet and
        // the lookup would find nothing.
        initTabColors();
    }

    public MyFollowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyFollowView(Context context, AttributeSet attrs) {
        // The shorter constructors all chain to the three-argument one with defStyleAttr 0.
        this(context, attrs, 0);
    }

    public MyFollowView(Context context) {
        this(context, (AttributeSet) null, 0);
    }

    public View findCachedViewById(int id) {
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }
        // The int id is boxed as the key; a missed lookup stores null, so that id is searched
        // again on the next call.
        View view = (View) cachedViews.get(id);
        if (view == null) {
            view = this.findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }

    public HashMap cachedViews;
}
