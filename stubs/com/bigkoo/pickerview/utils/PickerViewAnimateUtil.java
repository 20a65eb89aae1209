/*
 * Stand-in for the picker library com.bigkoo.pickerview (Android-PickerView), which is not served: written from the
 * app's callers, with the (minified) member names they use.
 */
package com.bigkoo.pickerview.utils;

import android.view.Gravity;

import com.bigkoo.pickerview.R;

/** The slide animation a picker shown at a gravity enters and leaves with. */
public final class PickerViewAnimateUtil {
    private PickerViewAnimateUtil() {
    }

    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        if (gravity == Gravity.TOP) {
            return isInAnimation ? R.anim.pickerview_slide_in_top : R.anim.pickerview_slide_out_top;
        }
        return isInAnimation ? R.anim.pickerview_slide_in_bottom : R.anim.pickerview_slide_out_bottom;
    }
}
