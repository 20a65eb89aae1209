package tracker.model;

/** Tracker enum: the HeyType values the trackers set. */
public enum HeyType {
    HEY_TYPE_PHOTO, HEY_TYPE_VIDEO;
}
