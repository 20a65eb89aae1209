/*
 * Dialog button listener that FollowUserController passes as the second listener of the unfollow
 * dialog; a click reports unfollow_cancel for the held click info.
 */
package app.profile.followuser.controller;

import android.content.DialogInterface;

import app.follow.tracking.FollowTracker;
import app.profile.followuser.controller.FollowUserItemBinder.RecommendUserClickInfo;
import tracker.model.ActionType;

public final class UnfollowCancelListener implements DialogInterface.OnClickListener {
    /**
     * Click info captured when the dialog was built; its position, user id and track id are sent
     * on click.
     */
    public final RecommendUserClickInfo info;

    public UnfollowCancelListener(RecommendUserClickInfo recommendUserClickInfo) {
        this.info = recommendUserClickInfo;
    }

    /**
     * Ignores the dialog and the button index. It only reports tracking and changes no follow
     * state.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        FollowTracker.INSTANCE.reportActionWithTrack(ActionType.unfollow_cancel, this.info.getPosition(), this.info.getItem().userid, this.info.getItem().trackId);
    }
}
