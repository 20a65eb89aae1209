package app.brand.data;

import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

/**
 * Click on the follow button of another user's page.
 */
public final class FollowClickAction extends ProfileActionSection {
    public static final FollowClickAction INSTANCE = new FollowClickAction();

    public FollowClickAction() {
        super(TargetType.user, ActionType2.follow, FeedSourceType.user_in_user_page);
    }
}
