/*
 * Enumerates the source values that the click-event builders take, with DEFAULT_2 and UNRECOGNIZED
 * first and the rest in alphabetical order, which ordinal() follows.
 */
package tracker.model;

/** Tracker enum: the FeedSource2 values the trackers set. */
public enum FeedSource2 {
    /**
     * Names such as follow_feed and user_follow_page also occur in FeedSource, but the two enums
     * are distinct types; valueOf is case-sensitive and throws IllegalArgumentException for any
     * name not listed.
     */
    DEFAULT_2, UNRECOGNIZED, app_loading_page, brand_lottery_detail, brand_lottery_result, contact_friends_page, existing_user_login_recover_page, explore_feed, follow_feed, follow_sub_page, hey_compose, hey_detail, hey_editcamera, hey_location_information_page, hey_postcamera, hey_punch_details_page, hey_sticker_page, hey_sticker_search_page, im_share_page, login_full_screen_one_tap_page, login_full_screen_pwd_page, login_full_screen_sms_page, login_status_page, mall_home, map_page, message_chat_page, message_home_page, message_official_list_page, message_push_page, message_stranger_list_page, message_system_page, music_page, my_fans_page, my_follow_page, nearby_feed, new_user_profile_page, note_compose_page, note_detail, note_detail_r10, note_feed, portfolio_edit_page, portfolio_manage_page, portfolio_page, profile_page, profile_setup_page, rec_follow_page, report_page, resurrect_landing_page, search_result_notes, tag_page, teen_mode_status_page, user_fans_page, user_follow_page, user_page, video_feed, welcome_one_tap_page, welcome_page;
}
