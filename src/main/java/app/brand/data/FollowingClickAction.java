package app.brand.data;

import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * Click on the profile's following count (the users it follows).
 */
public final class FollowingClickAction extends ProfileActionSection {
    public static final FollowingClickAction INSTANCE = new FollowingClickAction();

    public FollowingClickAction() {
        super(TargetType.following, ActionType2.click, null);
    }
}
