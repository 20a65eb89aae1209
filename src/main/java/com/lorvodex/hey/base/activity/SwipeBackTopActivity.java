package com.lorvodex.hey.base.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.xhstheme.arch.BaseActivity;

/**
 * A hey screen that is closed by pulling it down: its content view is put into a
 * SwipeBackTopLayout, and the subclass hears the pull (where the content is, released to exit,
 * settled out) and decides how to leave. The edge swipe of the app's other screens is off here.
 */
public abstract class SwipeBackTopActivity extends BaseActivity implements SwipeBackTopLayout.OnSwipeBackListener {
    private SwipeBackTopLayout swipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        disableSwipeBack();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        SwipeBackTopLayout layout = newSwipeBackLayout();
        getLayoutInflater().inflate(layoutResID, layout, true);
        super.setContentView(layout);
    }

    @Override
    public void setContentView(View view) {
        SwipeBackTopLayout layout = newSwipeBackLayout();
        layout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        super.setContentView(layout);
    }

    private SwipeBackTopLayout newSwipeBackLayout() {
        swipeBackLayout = new SwipeBackTopLayout(this);
        swipeBackLayout.setOnSwipeBackListener(this);
        return swipeBackLayout;
    }

    /** The layout holding the content; null before the content view is set. */
    public SwipeBackTopLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    @Override
    public void onViewPositionChanged(float topOverScrollFraction, float drag2DirectionFraction) {
    }
}
