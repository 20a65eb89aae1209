/*
 * A ViewPager whose horizontal scrolling can be switched off at runtime. While scrollEnabled is
 * false, canScrollHorizontally reports false for both directions; otherwise it defers to
 * ViewPager.
 */
package com.lorvodex.matrix.telmero.refactor.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreViewPager extends ViewPager {
    public boolean scrollEnabled;

    public final void setCanScrollHorizontally(boolean canScroll) {
        this.scrollEnabled = canScroll;
    }

    public ExploreViewPager(Context context,
                            AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Scrolling starts enabled until setCanScrollHorizontally(false) is called.
        this.scrollEnabled = true;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (scrollEnabled) {
            return super.canScrollHorizontally(direction);
        }
        return false;
    }
}
