/*
 * Dialog button listener that reports a click for one user at a given list position to
 * FollowTracker.
 */
package app.follow.tracking;

import android.content.DialogInterface;

import com.lorvodex.entities.BaseUserBean;

public final class UserActionClickListener implements DialogInterface.OnClickListener {
    public final int position;
    public final BaseUserBean user;

    public UserActionClickListener(int position, BaseUserBean user) {
        this.position = position;
        this.user = user;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FollowTracker.INSTANCE.reportUserTrackClick(position, user.getId(), user.getTrackId());
    }
}
