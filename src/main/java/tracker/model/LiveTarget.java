package tracker.model;

/** Tracker enum: the LiveTarget values the trackers set. */
public enum LiveTarget {
    live_target, note_target;
}
