package app.ui.delete.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Tells a horizontal fling as a swipe to the left or right: the fling must go further across than
 * up or down and be faster than MIN_VELOCITY (px/s) across.
 */
public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    public interface SwipeListener {
        void onSwipeLeft();

        void onSwipeRight();
    }

    static final float MIN_VELOCITY = 300f;

    private final SwipeListener listener;

    public SwipeGestureListener(SwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // The detector reports a fling only for a gesture whose down was taken.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
        if (down == null || up == null) {
            return false;
        }
        float dx = up.getX() - down.getX();
        float dy = up.getY() - down.getY();
        if (Math.abs(dx) <= Math.abs(dy) || Math.abs(velocityX) < MIN_VELOCITY) {
            return false;
        }
        if (dx < 0) {
            listener.onSwipeLeft();
        } else {
            listener.onSwipeRight();
        }
        return true;
    }
}
