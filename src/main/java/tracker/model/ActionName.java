package tracker.model;

/** Tracker enum: the ActionName values the trackers set. */
public enum ActionName {
    goto_by_slide_up;
}
