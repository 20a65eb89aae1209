package com.lorvodex.matrix.v2.follow

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorvodex.matrix.minezo.widgets.CollectToBoardPopWindow

/**
 * Only the controller is kept; the other arguments go unused.
 */
class CollectDismissListener(
    activity: FragmentActivity,
    private val controller: FollowController,
    noteId: String,
    extra: String,
    position: Int,
    collected: Boolean,
    view: View,
) : CollectToBoardPopWindow.DismissListener {
    override fun onDismiss() {
        // Clears the collect-in-progress flag whenever the popup closes, whatever the outcome.
        controller.collecting = false
    }
}
