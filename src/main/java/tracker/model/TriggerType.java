package tracker.model;

/** Tracker enum: the TriggerType values the trackers set. */
public enum TriggerType {
    by_click_comment_bubble, by_click_comment_input, by_click_comment_page, by_click_emoji;
}
