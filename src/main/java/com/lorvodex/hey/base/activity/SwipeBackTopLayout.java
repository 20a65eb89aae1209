package com.lorvodex.hey.base.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A panel whose content (its first child, the target) is pulled down to dismiss it. While pulled
 * the target may also move sideways. Let go past a quarter of the height (or flung down) the target
 * slides out below and the listener hears onViewReleaseToExitEvent, then onDragStateIdleEvent once
 * it is out; let go earlier it slides back. Each move reports how far down and sideways the target
 * is, as fractions of the panel's height and width (both 0 when back in place).
 */
public class SwipeBackTopLayout extends FrameLayout {
    private static final float EXIT_FRACTION = 0.25f;

    /** Hears the pull of a SwipeBackTopLayout. */
    public interface OnSwipeBackListener {
        void onViewPositionChanged(float topOverScrollFraction, float drag2DirectionFraction);

        void onViewReleaseToExitEvent();

        void onDragStateIdleEvent();
    }

    private final ViewDragHelper dragHelper;
    private OnSwipeBackListener listener;
    private float downY;
    private float moveY;

    public SwipeBackTopLayout(Context context) {
        this(context, null);
    }

    public SwipeBackTopLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackTopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    public void setOnSwipeBackListener(OnSwipeBackListener listener) {
        this.listener = listener;
    }

    /** The view that is pulled: the first child, null while there is none. */
    public View getTarget() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (getTarget() == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        moveY = event.getY();
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getTarget() == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        moveY = event.getY();
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // a pull starts downwards; an upward move is left to the content
            return child == getTarget() && (child.getTop() > 0 || moveY > downY);
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return child == getTarget() ? getHeight() : 0;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // only downwards: an upward drag stays with the content
            return Math.max(0, Math.min(top, getHeight()));
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // sideways only once pulled down
            return child.getTop() > 0 ? left : 0;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (listener != null && getWidth() > 0 && getHeight() > 0) {
                listener.onViewPositionChanged(top / (float) getHeight(), Math.abs(left) / (float) getWidth());
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            boolean exit = releasedChild.getTop() > getHeight() * EXIT_FRACTION
                    || yvel > dragHelper.getMinVelocity() && yvel > Math.abs(xvel);
            if (exit) {
                dragHelper.settleCapturedViewAt(releasedChild.getLeft(), getHeight());
                if (listener != null) {
                    listener.onViewReleaseToExitEvent();
                }
            } else {
                dragHelper.settleCapturedViewAt(0, 0);
            }
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            View target = getTarget();
            if (state == ViewDragHelper.STATE_IDLE && target != null && target.getTop() >= getHeight()
                    && getHeight() > 0 && listener != null) {
                listener.onDragStateIdleEvent();
            }
        }
    }
}
