/*
 * Deferred step that applyFollow posts on the follow button to run 600 ms later; it calls
 * showFollowedState with the holder and user captured at posting, which rebinds the list and
 * re-enables the button.
 */
package matrix.profile.follow.search.adapter;

import app.bean.UserInfo2;

public final class FollowUiRunnable implements Runnable {

    private final FollowListAdapter.FollowActions actions;

    private final FollowListAdapter.ViewHolder holder;
    private final UserInfo2 user;

    public FollowUiRunnable(FollowListAdapter.FollowActions followActions, FollowListAdapter.ViewHolder viewHolder, UserInfo2 userInfo2) {
        this.actions = followActions;
        this.holder = viewHolder;
        this.user = userInfo2;
    }

    @Override
    public final void run() {
        this.actions.showFollowedState(this.holder, this.user);
    }
}
