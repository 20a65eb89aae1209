package lib.common.hey.camera.gesture.detector;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Two-finger vertical drag: both fingers side by side (their line within 45 degrees of level)
 * moving up or down together. Reports how far they moved since the previous event; fingers
 * moving apart or placed one above the other are a pinch or a turn, not this drag.
 */
public class DragDetector extends PointerGestureDetector {

    /**
     * Told of each drag step; the return value says whether it was used.
     */
    public static class SimpleListener {
        public boolean onDrag(DragDetector detector) {
            return false;
        }
    }

    private final SimpleListener listener;
    private float delta;

    public DragDetector(Context context, SimpleListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * The last step in px, positive when the fingers moved up.
     */
    public float delta() {
        return delta;
    }

    @Override
    protected void onPointersMoved(MotionEvent prev, MotionEvent curr) {
        if (curr.getPointerCount() < 2) {
            return;
        }
        float dx = curr.getX(1) - curr.getX(0);
        float dy = curr.getY(1) - curr.getY(0);
        if (Math.abs(dy) > Math.abs(dx)) {
            return;
        }
        float step0 = prev.getY(0) - curr.getY(0);
        float step1 = prev.getY(1) - curr.getY(1);
        if (step0 == 0f || step1 == 0f || (step0 > 0) != (step1 > 0)) {
            return;
        }
        delta = (step0 + step1) / 2f;
        listener.onDrag(this);
    }
}
