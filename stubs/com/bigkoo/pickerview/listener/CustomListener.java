/*
 * Stand-in for the picker library com.bigkoo.pickerview (Android-PickerView), which is not served: written from the
 * app's callers, with the (minified) member names they use.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Given the picker's own layout, inflated in place of the default top bar, to bind it. */
public interface CustomListener {
    void customLayout(View view);
}
