package tracker.model;

/** Tracker enum: the TrackerAction values the trackers set. */
public enum TrackerAction {
    slide_to_left, slide_to_right;
}
