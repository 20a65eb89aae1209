/*
 * Carries the tapped user and its row holder from FollowActions.onClick, which passes this object
 * to FollowRequests.follow, on to applyUnfollow when a result arrives.
 */
package matrix.profile.follow.search.adapter;

import app.bean.ApiResult;
import app.bean.UserInfo2;

import io.reactivex.functions.Consumer;

public final class UnfollowResultConsumer implements Consumer {

    private final FollowListAdapter.FollowActions actions;

    private final UserInfo2 user;
    private final FollowListAdapter.ViewHolder holder;

    public UnfollowResultConsumer(FollowListAdapter.FollowActions followActions, UserInfo2 userInfo2, FollowListAdapter.ViewHolder viewHolder) {
        this.actions = followActions;
        this.user = userInfo2;
        this.holder = viewHolder;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Each emitted value is cast to ApiResult, so a value of any other type throws
        // ClassCastException here.
        this.actions.applyUnfollow(this.user, this.holder, (ApiResult) obj);
    }
}
