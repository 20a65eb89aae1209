/*
 * Lets a RecyclerView inside a ViewPager2 keep a drag until the list reaches an edge. It claims
 * the gesture on down, keeps vertical drags and hands horizontal drags to the parent only when it
 * cannot scroll further that way.
 */
package com.lorvodex.foundation.framework.v2.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewInViewPager2 extends RecyclerView {

    public int lastTouchX;
    public int lastTouchY;

    public RecyclerViewInViewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewInViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewInViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Moves never update this reference point, so dx and dy are totals since the down.
                lastTouchX = (int) ev.getX();
                lastTouchY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);//由子view处理
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                int dx = x - lastTouchX;
                int dy = y - lastTouchY;
                int absDx = Math.abs(dx);
                int absDy = Math.abs(dy);
                // Example: dx=30 and dy=10 calls canScrollHorizontally(-30); at the start edge
                // that returns false, so the pager may intercept.
                if (absDx > absDy) {//左右滑动
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(-dx));
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Restores parent interception for the next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
