/*
 * Closes the dialog on click and does nothing else, unlike DismissAndTrackClickListener, which
 * also tracks and follows.
 */
package com.lorvodex.matrix.v2.follow

import android.app.Dialog
import android.view.View
import com.lorvodex.matrix.follow.doublerow.entities.MineZoRecommendUserV2

class DismissDialogClickListener(
    private val dialog: Dialog,
    controller: FollowController,
    recommendUser: MineZoRecommendUserV2,
    position: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
