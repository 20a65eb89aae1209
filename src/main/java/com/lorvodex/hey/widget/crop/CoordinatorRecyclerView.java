/*
 * Lets a CoordinatorScrollListener take vertical drags before the RecyclerView scrolls, and it
 * only does so once a listener is set. ACTION_DOWN stores the raw start Y. Each ACTION_MOVE turns
 * the distance moved since then into an offset, corrects it when the grid rests at its top, and
 * passes it to handleScroll, whose return value decides whether the list scrolls. isAtTop saves
 * the drag distance once per gesture, the first time it sees the top. ACTION_UP and ACTION_CANCEL
 * clear that flag.
 */
package com.lorvodex.hey.widget.crop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.scroll.CoordinatorScrollListener;

public class CoordinatorRecyclerView extends RecyclerView {

    /**
     * True once isAtTop has saved dragOffset in the current gesture; it is cleared only on
     * ACTION_UP or ACTION_CANCEL.
     */
    public boolean offsetRecorded;
    public float downY;
    /**
     * Drag distance (downY minus raw Y) at the moment the top was first detected; it is positive
     * if the finger had moved up.
     */
    public int dragOffset;
    public CoordinatorScrollListener coordinatorListener;

    public CoordinatorRecyclerView(Context context) {
        super(context);
    }

    public CoordinatorRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCoordinatorListener(CoordinatorScrollListener coordinatorListener) {
        this.coordinatorListener = coordinatorListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no listener the view behaves exactly like a plain RecyclerView.
        if (coordinatorListener == null) {
            return super.onTouchEvent(event);
        }

        int action = event.getAction();
        int dY = (int) event.getRawY();
        int tX = (int) event.getRawX();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                boolean consume;
                // Positive when the finger has moved up since ACTION_DOWN, for example downY 500
                // and raw Y 450 give 50.
                int offsetY = (int) (downY - dY);
                if (isAtTop(event)) {
                    // Compensate for the offset recorded when the list reached its top
                    if (offsetY > 0 && dragOffset > offsetY) {
                        // Removes the part of the drag made before the top was reached: dragOffset
                        // 80 and offsetY 50 pass -30.
                        consume = coordinatorListener.handleScroll(tX, dY, 0,
                                offsetY - dragOffset, true);
                    } else {
                        // For example, dragOffset -40 (finger moved down before the top) and
                        // offsetY -60 pass 40 + -60 = -20.
                        consume = coordinatorListener.handleScroll(tX, dY, 0,
                                Math.abs(dragOffset) + offsetY, true);
                    }
                } else {
                    consume = coordinatorListener.handleScroll(tX, dY, 0, offsetY,
                            isAtTop(event));
                }

                // A consumed move is kept from RecyclerView, so the list does not scroll for it.
                if (consume) {
                    return true;
                } else {
                    return super.onTouchEvent(event);
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offsetRecorded = false;
                // While the listener is enabled, it resets and the release is swallowed.
                if (coordinatorListener.isEnabled()) {
                    coordinatorListener.reset();
                    return true;
                } else {
                    return super.onTouchEvent(event);
                }
            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Only a GridLayoutManager can count as at top; any other layout manager gives false. At top
     * means item 0 is the first visible item and its top equals its top decoration height. As a
     * side effect, the first true result in a gesture saves dragOffset.
     */
    public final boolean isAtTop(MotionEvent event) {
        LayoutManager lm = getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) lm;
            if (grid.findFirstVisibleItemPosition() == 0 && grid
                    .findViewByPosition(0).getTop() == lm
                    .getTopDecorationHeight(grid.findViewByPosition(0))) {
                if (!offsetRecorded) {
                    dragOffset = (int) ((downY - event
                            .getRawY()));
                    offsetRecorded = true;
                }
                return true;
            }
        }
        return false;
    }
}
