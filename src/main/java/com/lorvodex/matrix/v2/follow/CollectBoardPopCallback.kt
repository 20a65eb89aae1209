/*
 * Reacts to the outcome of the collect-to-board popup. A failure shows the collect-failed toast. A
 * success shows a tip built from the returned board info, then has the controller update the
 * note's collect status at its list position.
 */
package com.lorvodex.matrix.v2.follow

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dialog.model.CollectBoardInfo
import com.lorvodex.matrix.R
import com.lorvodex.matrix.minezo.widgets.CollectSuccessTipView
import com.lorvodex.matrix.minezo.widgets.CollectToBoardPopWindow
import app.core.widgets.toast.ToastUtils as TrackingHelper

class CollectBoardPopCallback(
    private val activity: FragmentActivity,
    private val controller: FollowController,
    private val noteId: String,
    extra: String,
    private val position: Int,
    private val collected: Boolean,
    view: View,
) : CollectToBoardPopWindow.CollectCallback {
    override fun onError() {
        // TrackingHelper is ToastUtils under an import alias, so this only shows a toast.
        TrackingHelper.showToast(activity.getString(R.string.matrix_collect_failed))
    }

    override fun onCollected(collectBoardInfo: CollectBoardInfo) {
        CollectSuccessTipView(activity, collectBoardInfo).showTip()
        // This runs after the tip is shown and passes the collected flag and position fixed when
        // the callback was built.
        controller.updateCollectStatus(noteId, collected, position)
    }
}
