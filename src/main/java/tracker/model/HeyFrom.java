package tracker.model;

/** Tracker enum: the HeyFrom values the trackers set. */
public enum HeyFrom {
    HEY_FROM_MAIL, HEY_FROM_direct_message, HEY_FROM_mine_profile, HEY_FROM_minezo01, HEY_FROM_other_profile, UNRECOGNIZED;
}
