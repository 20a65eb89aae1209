/*
 * Forwards every touch on a view to a GestureDetector and returns the detector's result, so the
 * detector decides whether the event counts as consumed.
 */
package app.notedetail.textcontent;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class DoubleTapTouchListener implements View.OnTouchListener {
   final GestureDetector detector;

   public boolean onTouch(View v, MotionEvent event) {
      return this.detector.onTouchEvent(event);
   }

   DoubleTapTouchListener(GestureDetector detector) {
      this.detector = detector;
   }
}
