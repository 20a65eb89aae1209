/*
 * Handles a successful collect API result in two steps. It shows a success tip for the note's
 * image, wired to the controller's collectSuccessTipViewActions, then updates the controller's
 * collect status for the note at its position.
 */
package com.lorvodex.matrix.v2.follow

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.bean.ApiResult
import app.dialog.model.CollectBoardInfo
import app.dialog.model.NorneNoInfo
import com.lorvodex.matrix.minezo.widgets.CollectSuccessTipView

class CollectSuccessCallback(
    private val activity: FragmentActivity,
    private val noteInfo: NorneNoInfo,
    private val controller: FollowController,
    private val noteId: String,
    extra: String,
    private val position: Int,
    private val collected: Boolean,
    view: View,
) : (ApiResult) -> Unit {
    override fun invoke(result: ApiResult) {
        // The tip shows only the note image; its actions go to the controller's collect-tip subject.
        CollectSuccessTipView(
            activity,
            CollectBoardInfo(collectedNoteImage = noteInfo.noteImage),
            controller.collectSuccessTipViewActions,
        ).showTip()
        // This runs only after showTip, using the collected flag and position captured when the
        // callback was built.
        controller.updateCollectStatus(noteId, collected, position)
    }
}
