/*
 * On click, closes the dialog and records a recommend-user follow with the user's own
 * recommendUserIndex. It then asks the controller to follow that user at the adapter position
 * given here.
 */
package com.lorvodex.matrix.v2.follow

import android.app.Dialog
import android.view.View
import app.feed.track.NoteTracker
import com.lorvodex.matrix.follow.doublerow.entities.MineZoRecommendUserV2

class DismissAndTrackClickListener(
    private val dialog: Dialog,
    private val controller: FollowController,
    private val recommendUser: MineZoRecommendUserV2,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        NoteTracker.INSTANCE.trackRecommendUserFollow(recommendUser, recommendUser.recommendUserIndex)
        controller.followRecommendUser(recommendUser, position)
    }
}
