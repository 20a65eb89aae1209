package lib.common.hey.camera.gesture.detector;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Move detector: reports how far the fingers' focus (the average point of all fingers down) moved
 * since the previous event, for one finger or several.
 */
public class MediaFrame extends PointerGestureDetector {

    /**
     * Told of each move; the return value says whether the move was used.
     */
    public static class SimpleListener {
        public boolean onMove(MediaFrame detector) {
            return false;
        }
    }

    private final SimpleListener listener;
    private final PointF focusDelta = new PointF();

    public MediaFrame(Context context, SimpleListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * The focus's move of the last event in px (x right, y down).
     */
    public PointF currentPoint() {
        return focusDelta;
    }

    @Override
    protected void onPointersMoved(MotionEvent prev, MotionEvent curr) {
        focusDelta.set(focusX(curr) - focusX(prev), focusY(curr) - focusY(prev));
        if (focusDelta.x != 0f || focusDelta.y != 0f) {
            listener.onMove(this);
        }
    }
}
