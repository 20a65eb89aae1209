/*
 * Horizontal list that decides, for each touch gesture, whether it or its parent handles a drag.
 * onInterceptTouchEvent routes through interceptTouch, which on each move sets disallowIntercept
 * and the parent's disallow flag together via updateTouchState. At the first or last fully visible
 * item it chooses by drag direction; elsewhere it chooses by the angle of the step since the last
 * move. A double tap recorded by checkDoubleTap on ACTION_DOWN keeps one right drag at the first
 * item inside the list. Move handling requires a LinearLayoutManager.
 */
package com.lorvodex.matrix.notedetail.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MatrixHorizontalRecyclerView extends RecyclerView {

    public float startX = 0;
    public float startY = 0;
    /**
     * Minimum drag in pixels, scaled for the display, before an edge drag counts.
     */
    public int touchSlop;
    /**
     * True means the parent may not intercept and this view may; interceptTouch returns false
     * whenever it is false.
     */
    public boolean disallowIntercept = true;
    public long firstTapTime = 0L;
    public long secondTapTime = 0L;
    public boolean doubleTap = false;

    public MatrixHorizontalRecyclerView(Context context) {
        super(context);
        initTouchSlop(context);
    }

    public MatrixHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
    }

    public MatrixHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTouchSlop(context);
    }

    /**
     * Keeps the parent's disallow flag equal to disallowIntercept and makes the current point the
     * new reference for dx.
     */
    public final void updateTouchState(float x, float y, boolean disallow) {
        getParent().requestDisallowInterceptTouchEvent(disallow);
        this.disallowIntercept = disallow;
        startX = x;
        startY = y;
    }

    public final void initTouchSlop(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    public final boolean interceptTouch(MotionEvent event) {
        float currentX = event.getRawX();
        float currentY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts owned by the list. disallowIntercept is false, so the down
                // event itself is not intercepted.
                getParent().requestDisallowInterceptTouchEvent(true);
                disallowIntercept = false;
                startX = currentX;
                startY = currentY;
                checkDoubleTap();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = currentX - startX;
                LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                int endVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int totalCount = layoutManager.getItemCount();
                // A right drag at the start is released to the parent. If a double tap came first,
                // the list keeps the drag and the flag is cleared.
                if (firstVisibleItemPosition == 0 && dx > touchSlop) {
                    if (doubleTap) {
                        updateTouchState(currentX, currentY, true);
                        doubleTap = false;
                    } else {
                        updateTouchState(currentX, currentY, false);
                    }
                } else if (firstVisibleItemPosition == 0 && dx < -touchSlop) {
                    if (totalCount == 1) {
                        if (dx < 0) {
                            updateTouchState(currentX, currentY, true);
                        } else {
                            updateTouchState(currentX, currentY, false);
                        }
                    } else {
                        updateTouchState(currentX, currentY, true);
                    }
                } else if (endVisibleItemPosition == totalCount - 1 && dx < -touchSlop) {
                    updateTouchState(currentX, currentY, true);
                } else if (endVisibleItemPosition == totalCount - 1 && dx > touchSlop) {
                    updateTouchState(currentX, currentY, true);
                } else {
                    // dySum holds the horizontal step and dxSum the vertical one. With a
                    // horizontal step of 10, the list keeps the drag while the vertical step stays
                    // under 12.5. A vertical step of 20 hands it to the parent.
                    float dySum = Math.abs(currentX - startX);
                    float dxSum = Math.abs(currentY - startY);
                    if (dySum > 1 || dxSum > 1) {
                        if (dxSum < 1.25f * dySum) {
                            updateTouchState(currentX, currentY, true);
                        } else {
                            updateTouchState(currentX, currentY, false);
                        }
                    }
                    // References are reset on every move, so the test uses the last step rather
                    // than the whole drag.
                    startX = currentX;
                    startY = currentY;
                }
                break;
            default:

                break;
        }

        // RecyclerView's own decision counts only while the list owns the gesture.
        return super.onInterceptTouchEvent(event) && (disallowIntercept);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return interceptTouch(ev);
    }

    public final void checkDoubleTap() {
        // Down events alternate between starting and closing a pair. A second down within 600 ms
        // sets doubleTap, and either way the pair resets. doubleTap stays set until a right drag
        // at the first item clears it.
        if (firstTapTime == 0) {
            firstTapTime = System.currentTimeMillis();
        } else {
            secondTapTime = System.currentTimeMillis();
            long tapTime = secondTapTime - firstTapTime;
            if (tapTime < 600) {
                doubleTap = true;
            }
            firstTapTime = 0;
        }
    }

    public int getCurrentItem() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // Without a LinearLayoutManager there is no position to read, so 0 is returned.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return 0;
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        // Uses the first partly visible position, unlike the completely visible positions used for
        // the edge checks.
        return manager.findFirstVisibleItemPosition();
    }

}
