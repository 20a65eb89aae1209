package tracker.model;

/** Tracker enum: the FeedSource values the trackers set. */
public enum FeedSource {
    DEFAULT_6, UNRECOGNIZED, follow_feed, long_note, my_follow_page, poi_note_detail_feed, short_note, user_follow_page, video_note;
}
