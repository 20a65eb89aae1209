/*
 * Calls loadNextPage on the FollowSearchActivity given at construction each time the list reports
 * its last item visible; it keeps no state besides that activity reference.
 */
package matrix.profile.follow.search;

import com.lorvodex.matrix.profile.follow.FollowSearchActivity;

import app.core.widgets.list.LastItemVisibleCallback;

public final class LastItemVisibleListener implements LastItemVisibleCallback {

    private final FollowSearchActivity activity;

    public LastItemVisibleListener(FollowSearchActivity followSearchActivity) {
        this.activity = followSearchActivity;
    }

    @Override
    public final void onLastItemVisible() {
        this.activity.loadNextPage();
    }
}
