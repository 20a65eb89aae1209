/*
 * Single-method callback that receives a ScaleGestureDetector through onScale.
 */
package app.camera.events;

import android.view.ScaleGestureDetector;

public interface GestureListener {
    void onScale(ScaleGestureDetector scaleGestureDetector);
}
