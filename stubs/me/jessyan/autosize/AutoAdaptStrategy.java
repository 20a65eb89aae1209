package me.jessyan.autosize;

import android.app.Activity;

/**
 * STAND-IN for the AndroidAutoSize library's adapt strategy (not served here; see {@link AutoSize}): what is
 * done for a screen (target: the activity itself) as it is created.
 */
public interface AutoAdaptStrategy {
    void applyAdapt(Object target, Activity activity);
}
