/*
 * Shows the same collect-failed toast for any throwable, whether it arrives through invoke or
 * through a direct call to showCollectFailedToast.
 */
package com.lorvodex.matrix.v2.follow

import androidx.fragment.app.FragmentActivity
import com.lorvodex.matrix.R
import app.core.widgets.toast.ToastUtils as TrackingHelper

class CollectFailureHandler(
    private val activity: FragmentActivity,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        showCollectFailedToast(throwable)
    }

    fun showCollectFailedToast(it: Throwable) {
        // TrackingHelper is ToastUtils under an import alias.
        TrackingHelper.showToast(activity.getString(R.string.matrix_collect_failed))
    }
}
