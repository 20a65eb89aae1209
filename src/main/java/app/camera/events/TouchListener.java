/*
 * Single-method callback that takes a MotionEvent and returns a boolean.
 */
package app.camera.events;

import android.view.MotionEvent;

public interface TouchListener {
    boolean onTouch(MotionEvent motionEvent);
}
