/*
 * Stand-in for the picker library com.bigkoo.pickerview (Android-PickerView), which is not served: written from the
 * app's callers, with the (minified) member names they use.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Told the date shown each time a wheel of the time picker settles on another item. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
