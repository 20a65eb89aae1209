package com.lorvodex.hey.widget.sticker.gesture;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Tells when the fingers start working a sticker or the preview and when they are done: the
 * gesture starts when a finger moves past the touch slop or a second finger lands (a tap is not a
 * gesture), and ends when the last finger lifts. The end is told after that last event has been
 * handled (on the main thread), so the detectors fed after this one still take the lift as part
 * of the gesture.
 */
public final class StateDetector {

    public interface Listener {
        void onScalingStart();

        void onScalingEnd();
    }

    private final Listener listener;
    private final int touchSlop;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable endTask = this::end;
    private boolean started;
    private boolean endPending;
    private float downX;
    private float downY;

    public StateDetector(Context context, Listener listener) {
        this.listener = listener;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (endPending) {
                    handler.removeCallbacks(endTask);
                    end();
                }
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                start();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!started && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    start();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (started && !endPending) {
                    endPending = true;
                    handler.post(endTask);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void start() {
        if (!started) {
            started = true;
            listener.onScalingStart();
        }
    }

    private void end() {
        endPending = false;
        if (started) {
            started = false;
            listener.onScalingEnd();
        }
    }
}
