package app.ui.delete.detector;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Base of the touch gesture detectors: a gesture starts with ACTION_DOWN and is in progress until
 * ACTION_UP or ACTION_CANCEL. Events before it starts go to handleStartProgressEvent, the ones of
 * a gesture in progress to handleInProgressEvent, each with its masked action code.
 */
public abstract class BaseGestureDetector {
    protected final Context context;
    protected boolean gestureInProgress;

    public BaseGestureDetector(Context context) {
        this.context = context;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int actionCode = event.getActionMasked();
        if (!gestureInProgress) {
            handleStartProgressEvent(actionCode, event);
            if (actionCode == MotionEvent.ACTION_DOWN) {
                gestureInProgress = true;
            }
        } else {
            handleInProgressEvent(actionCode, event);
            if (actionCode == MotionEvent.ACTION_UP || actionCode == MotionEvent.ACTION_CANCEL) {
                gestureInProgress = false;
            }
        }
        return true;
    }

    protected abstract void handleStartProgressEvent(int actionCode, MotionEvent event);

    protected abstract void handleInProgressEvent(int actionCode, MotionEvent event);
}
