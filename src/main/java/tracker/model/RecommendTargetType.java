package tracker.model;

/** Tracker enum: the RecommendTargetType values the trackers set. */
public enum RecommendTargetType {
    live_target, note_target;
}
