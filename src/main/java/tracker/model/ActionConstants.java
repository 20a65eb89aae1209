package tracker.model;

/** Tracker enum: the ActionConstants values the trackers set. */
public enum ActionConstants {
    like_btn_onclick, like_note_content_double_click, like_note_image_double_click;
}
