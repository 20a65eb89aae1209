/*
 * Wraps the load-more list so that every touch it receives first asks its parent not to intercept,
 * which keeps the horizontal clock-in history swipes from being taken by an enclosing scroller.
 * Its two shorter constructors chain to the three-argument one.
 */
package com.lorvodex.hey.heylist.clockinhistory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lorvodex.hey.widget.loadmorerecyclerview.HeyLoadMoreRecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HeyClockinHistoryRV extends HeyLoadMoreRecyclerView {
    private final void initView() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(motionEvent);
    }

    public HeyClockinHistoryRV(Context context) {
        this(context, (AttributeSet) null);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public HeyClockinHistoryRV(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public HeyClockinHistoryRV(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, "context");
        initView();
    }
}
