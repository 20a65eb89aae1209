/*
 * Wraps a ViewPager so that paging can be switched off with two independent flags.
 * canScrollHorizontally controls what the pager reports when asked whether it can scroll sideways.
 * canScroll stops it from intercepting or consuming touches, so the gesture stays with the pager's
 * children. Exceptions thrown while dispatching or handling touches are logged and the event is
 * reported as not handled.
 */
package com.lorvodex.matrix.telmero.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.notes.widgets.MatrixLogger;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreScrollableViewPager extends ViewPager {

    public boolean canScrollHorizontally = true;

    public boolean canScroll = true;

    /**
     * Both context and attrs must be non-null, so this constructor serves inflation with
     * attributes only.
     */
    public ExploreScrollableViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attributeSet, "attrs");
    }

    public final void setCanScrollHorizontally(boolean canScrollHorizontally) {
        this.canScrollHorizontally = canScrollHorizontally;
    }

    public final void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean canScrollHorizontally(int i) {
        // When the flag is false, this reports false in both directions and never asks the
        // ViewPager.
        if (this.canScrollHorizontally) {
            return super.canScrollHorizontally(i);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        try {
            return super.dispatchTouchEvent(motionEvent);
        } catch (Exception e) {
            MatrixLogger.logErrorThrowable(e);
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // When canScroll is false, super is never called, so the pager never steals the gesture
        // from a child.
        if (this.canScroll && super.onInterceptTouchEvent(motionEvent)) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        try {
            // When canScroll is false, the event is not forwarded to ViewPager, so the pages do
            // not move.
            if (!this.canScroll || !super.onTouchEvent(motionEvent)) {
                return false;
            }
            return true;
        } catch (Exception e) {
            MatrixLogger.logErrorThrowable(e);
            return false;
        }
    }
}
