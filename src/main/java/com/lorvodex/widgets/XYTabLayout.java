package com.lorvodex.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The app's tab bar (tabs over a ViewPager, text colours for normal and selected tabs): the material TabLayout,
 * whose Tab and OnTabSelectedListener its users name through it.
 */
public class XYTabLayout extends TabLayout {
    public XYTabLayout(Context context) {
        super(context);
    }

    public XYTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XYTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
