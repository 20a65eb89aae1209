/*
 * Deferred step that applyUnfollow posts on the follow button to run 600 ms later; it calls
 * showUnfollowedState with the holder and user captured at posting, which rebinds the list and
 * re-enables the button.
 */
package matrix.profile.follow.search.adapter;

import app.bean.UserInfo2;

public final class UnfollowUiRunnable implements Runnable {

    private final FollowListAdapter.FollowActions actions;

    private final FollowListAdapter.ViewHolder holder;
    private final UserInfo2 user;

    public UnfollowUiRunnable(FollowListAdapter.FollowActions followActions, FollowListAdapter.ViewHolder viewHolder, UserInfo2 userInfo2) {
        this.actions = followActions;
        this.holder = viewHolder;
        this.user = userInfo2;
    }

    @Override
    public final void run() {
        this.actions.showUnfollowedState(this.holder, this.user);
    }
}
