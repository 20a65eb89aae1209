package tracker.model;

/** Tracker enum: the PageInstance values the trackers set. */
public enum PageInstance {
    edit_profile_page, follow_feed, message_home_page, message_stranger_list_page, my_follow_page, note_comment_page, note_comment_reply_page, note_detail_r10, note_feed, profile_page, user_follow_page, video_feed;
}
