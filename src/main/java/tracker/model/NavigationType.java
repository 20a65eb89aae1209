package tracker.model;

/** Tracker enum: the NavigationType values the trackers set. */
public enum NavigationType {
    goto_by_click, goto_by_slide;
}
