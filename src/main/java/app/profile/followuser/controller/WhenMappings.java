package app.profile.followuser.controller;

/** FollowUserController's switch over a recommended user's tap area: 1 the row (open the user), 2 the follow button. */
final class WhenMappings {
    static final int[] $EnumSwitchMapping$0 = new int[FollowUserItemBinder.ClickArea.values().length];

    static {
        $EnumSwitchMapping$0[FollowUserItemBinder.ClickArea.USER_ITEM.ordinal()] = 1;
        $EnumSwitchMapping$0[FollowUserItemBinder.ClickArea.FOLLOW_BUTTON.ordinal()] = 2;
    }

    private WhenMappings() {
    }
}
