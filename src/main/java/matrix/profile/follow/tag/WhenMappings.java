package matrix.profile.follow.tag;

/**
 * Maps each click area to the case index used by the click handler's switch.
 */
public final class WhenMappings {
    /**
     * Sized by the enum values, so adding a ClickArea leaves its entry 0 and the handler's switch
     * ignores it.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[TagFollowBinder.ClickArea.values().length];

    static {
        $EnumSwitchMapping$0[TagFollowBinder.ClickArea.FOLLOW_BUTTON.ordinal()] = 1;
        $EnumSwitchMapping$0[TagFollowBinder.ClickArea.TAG_ITEM.ordinal()] = 2;
    }
}
