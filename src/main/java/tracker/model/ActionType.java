/*
 * Declares the action kinds a tracker event can carry, each constant's name() being exactly the
 * lower-case text written here.
 */
package tracker.model;

/** Tracker enum: the ActionType values the trackers set. */
public enum ActionType {
    /**
     * Many actions come in pairs, such as like and like_api or follow and follow_api, kept as
     * separate constants; inserting one mid-list shifts every later ordinal().
     */
    click, comment_api, danmaku_send, fav_api, feedback_not_interested, feedback_not_interested_attempt, follow, follow_api, impression, like, like_api, modal_hide, music_pause, music_play, page_end, pageview, popup_show, share_attempt, slide_to_left, slide_to_right, take_screenshot, target_save_to_album, target_save_to_album_cancel, target_submit_success, target_unfold, unfav_api, unfollow, unfollow_api, unfollow_cancel, unfollow_confirm, unlike, unlike_api;
}
