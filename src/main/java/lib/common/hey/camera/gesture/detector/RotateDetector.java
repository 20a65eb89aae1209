package lib.common.hey.camera.gesture.detector;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Two-finger rotation: reports how far the line through the first two fingers turned since the
 * previous event.
 */
public class RotateDetector extends PointerGestureDetector {

    /**
     * Told of each turn; the return value says whether the turn was used.
     */
    public static class SimpleListener {
        public boolean onRotate(RotateDetector detector) {
            return false;
        }
    }

    private final SimpleListener listener;
    private float angle;

    public RotateDetector(Context context, SimpleListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * The last turn in degrees, in (-180, 180]: the previous line's angle minus the current one's
     * (screen y points down, so a clockwise turn on the screen gives a negative value).
     */
    public float angle() {
        return angle;
    }

    @Override
    protected void onPointersMoved(MotionEvent prev, MotionEvent curr) {
        if (curr.getPointerCount() < 2) {
            return;
        }
        double prevAngle = Math.atan2(prev.getY(1) - prev.getY(0), prev.getX(1) - prev.getX(0));
        double currAngle = Math.atan2(curr.getY(1) - curr.getY(0), curr.getX(1) - curr.getX(0));
        double degrees = Math.toDegrees(prevAngle - currAngle);
        // A line crossing the -x axis jumps by 360 degrees between two events.
        if (degrees > 180) {
            degrees -= 360;
        } else if (degrees <= -180) {
            degrees += 360;
        }
        angle = (float) degrees;
        if (angle != 0f) {
            listener.onRotate(this);
        }
    }
}
