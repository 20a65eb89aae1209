package lib.common.hey.camera.gesture.detector;

import android.content.Context;
import android.view.MotionEvent;

import app.ui.delete.detector.BaseGestureDetector;

/**
 * Base of the camera and sticker gesture detectors (move, rotate, two-finger drag): a gesture runs
 * from ACTION_DOWN to ACTION_UP or ACTION_CANCEL (BaseGestureDetector). Each ACTION_MOVE is compared
 * with the previous event of the same fingers; when a finger lands or lifts the comparison starts
 * again from the next move, so a changed set of fingers never reads as a jump.
 */
public abstract class PointerGestureDetector extends BaseGestureDetector {
    private MotionEvent prevEvent;

    protected PointerGestureDetector(Context context) {
        super(context);
    }

    /**
     * Feeds one touch event to the detector; every event is taken.
     */
    public boolean handleTouch(MotionEvent event) {
        return onTouchEvent(event);
    }

    /**
     * Called for each move of the same fingers as the previous event, with that event.
     */
    protected abstract void onPointersMoved(MotionEvent prev, MotionEvent curr);

    @Override
    protected void handleStartProgressEvent(int actionCode, MotionEvent event) {
        if (actionCode == MotionEvent.ACTION_DOWN) {
            remember(event);
        }
    }

    @Override
    protected void handleInProgressEvent(int actionCode, MotionEvent event) {
        switch (actionCode) {
            case MotionEvent.ACTION_MOVE:
                MotionEvent prev = prevEvent;
                if (prev != null && prev.getPointerCount() == event.getPointerCount()) {
                    onPointersMoved(prev, event);
                }
                remember(event);
                break;
            case MotionEvent.ACTION_DOWN:
                remember(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                remember(null);
                break;
            default:
                break;
        }
    }

    private void remember(MotionEvent event) {
        if (prevEvent != null) {
            prevEvent.recycle();
        }
        prevEvent = event != null ? MotionEvent.obtain(event) : null;
    }

    /** Average x of the event's fingers. */
    protected static float focusX(MotionEvent event) {
        float sum = 0f;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            sum += event.getX(i);
        }
        return sum / count;
    }

    /** Average y of the event's fingers. */
    protected static float focusY(MotionEvent event) {
        float sum = 0f;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            sum += event.getY(i);
        }
        return sum / count;
    }
}
