/*
 * A SwipeRefreshLayout that hands mostly horizontal drags to its parent and keeps other drags for
 * refresh. onInterceptTouchEvent records the down point and compares each move with the touch
 * slop. The first clearly horizontal move sets isHorizontalSwipe, after which every move returns
 * false until the next down, up or cancel. The slop is read once, lazily, through
 * TouchSlopProvider.
 */
package com.lorvodex.matrix.profile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public class SwipeRefreshLayoutVpFix extends SwipeRefreshLayout {
    public static final KProperty[] $$delegatedProperties;
    public float downY;
    public float downX;
    public boolean isHorizontalSwipe;
    /**
     * Computed on first use, which is the first move event, and then cached.
     */
    public final Lazy touchSlop$delegate = LazyKt.lazy(new TouchSlopProvider(this));

    static {
        PropertyReference1Impl touchSlopProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SwipeRefreshLayoutVpFix.class), "mTouchSlop", "getMTouchSlop()I");
        Reflection.property1(touchSlopProperty);
        $$delegatedProperties = new KProperty[]{touchSlopProperty};
    }

    public SwipeRefreshLayoutVpFix(Context context) {
        super(context);
    }

    private final int getMTouchSlop() {
        Lazy lazy = this.touchSlop$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        // The KProperty lookup has no effect on the result, which comes only from the Lazy.
        return ((Number) lazy.getValue()).intValue();
    }

    @Override // android.view.ViewGroup
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Actions 0, 1, 2 and 3 are down, up, move and cancel.
        if (motionEvent.getAction() != 0) {
            if (motionEvent.getAction() != 1) {
                if (motionEvent.getAction() != 2) {
                    if (motionEvent.getAction() == 3) {
                        this.isHorizontalSwipe = false;
                    }
                } else {
                    if (this.isHorizontalSwipe) {
                        return false;
                    }
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    float deltaX = Math.abs(x - this.downX);
                    float deltaY = Math.abs(y - this.downY);
                    // A mostly horizontal drag is left to the parent (e.g. a ViewPager).
                    if (deltaX > getMTouchSlop() && deltaX > deltaY) {
                        ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(false);
                        }
                        this.isHorizontalSwipe = true;
                        return false;
                    }
                    ViewParent parent2 = getParent();
                    if (parent2 != null) {
                        // Non-horizontal moves ask ancestors not to intercept, so the vertical
                        // pull stays with this layout.
                        parent2.requestDisallowInterceptTouchEvent(true);
                    }
                }
            } else {
                this.isHorizontalSwipe = false;
            }
        } else {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
            this.isHorizontalSwipe = false;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    public SwipeRefreshLayoutVpFix(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
