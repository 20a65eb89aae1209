package app.impression

import android.view.View

/** Whether at least [ratio] (0..1) of the view's height shows on screen now. */
fun View.isVisibleAtLeast(ratio: Float): Boolean = ImpressionUtils.isViewVisible(this, ratio)
