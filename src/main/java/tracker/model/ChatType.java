package tracker.model;

/** Tracker enum: the ChatType values the trackers set. */
public enum ChatType {
    CHAT_FRIEND, CHAT_STRANGER;
}
