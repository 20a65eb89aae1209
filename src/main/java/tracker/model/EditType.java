package tracker.model;

/** Tracker enum: the EditType values the trackers set. */
public enum EditType {
    EDIT_TYPE_NEW, EDIT_TYPE_REEDIT;
}
