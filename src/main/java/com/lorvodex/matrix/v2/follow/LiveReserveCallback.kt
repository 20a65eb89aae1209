/*
 * Decides what to show when live reservation data arrives. If currentTime is past startTime, it
 * shows the late-reserve toast. Otherwise it opens a LiveDialog for the feed with the literal
 * "follow_feed".
 */
package com.lorvodex.matrix.v2.follow

import app.core.matrix.feature.nns.live.entities.LiveData as LiveData2
import com.lorvodex.foundation.framework.v2.XhsActivity
import app.core.widgets.toast.ToastUtils
import com.lorvodex.matrix.R
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.v2.nns.live.LiveDialog

class LiveReserveCallback(
    private val activity: XhsActivity,
    private val feed: NoteFeed,
) : (LiveData2) -> Unit {
    override fun invoke(liveData: LiveData2) {
        showLiveReserveDialog(liveData)
    }

    fun showLiveReserveDialog(liveData: LiveData2) {
        val now = liveData.currentTime

        // The comparison is strict, so when currentTime equals startTime (for example both 1000),
        // the dialog still opens.
        if (now > liveData.startTime) {
            ToastUtils.show(R.string.matrix_note_nns_live_reserve_late)
        } else {
            LiveDialog(
                activity,
                feed,
                "follow_feed",
                liveData,
            ).show()
        }
    }
}
