/*
 * Stand-in for the picker library com.bigkoo.pickerview (Android-PickerView), which is not served: written from the
 * app's callers, with the (minified) member names they use.
 */
package com.bigkoo.pickerview.listener;

/** Told when a picker has been dismissed. */
public interface OnDismissListener {
    void onDismiss(Object picker);
}
