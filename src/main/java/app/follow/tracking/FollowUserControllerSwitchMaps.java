package app.follow.tracking;

import app.modules.feature.pages.profile.follow.user.binder.sytelix.UserBinder;

/** FollowUserController's switch over an iron fan's tap area: 1 the medal, 2 the row. */
final class FollowUserControllerSwitchMaps {
    static final int[] IRON_FANS_CLICK_TYPE = new int[UserBinder.Area.values().length];

    static {
        IRON_FANS_CLICK_TYPE[UserBinder.Area.MEDAL.ordinal()] = 1;
        IRON_FANS_CLICK_TYPE[UserBinder.Area.USER.ordinal()] = 2;
    }

    private FollowUserControllerSwitchMaps() {
    }
}
