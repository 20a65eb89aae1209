package tracker.model;

/** Tracker enum: the PageType values the trackers set. */
public enum PageType {
    explore_feed, follow_feed, hey_editcamera, note_detail_r10, video_feed;
}
