/*
 * Collects lower-case action names, from login and share routes to exit and upload methods, with
 * UNRECOGNIZED first.
 */
package tracker.model;

/** Tracker enum: the FollowConstants values the trackers set. */
public enum FollowConstants {
    /**
     * The three like values also appear in ActionConstants, and goto_by_click and goto_by_slide in
     * NavigationType, yet each enum is its own type and values cannot be mixed.
     */
    UNRECOGNIZED, action_to_single_target, add_comment_engage_bar, add_comment_list_head, by_click_img_btn, enter_cmt_list_by_click_cmt_field, follow_in_user_page_above, follow_in_user_page_below, follow_in_user_page_middle, goto_by_click, goto_by_guide, goto_by_slide, goto_by_slide_left, goto_page_by_click_cell, goto_page_by_click_tab, like_btn_onclick, like_note_content_double_click, like_note_image_double_click, login_by_huawei, login_by_one_tap, login_by_pwd, login_by_qq, login_by_verify_code, login_by_wechat, login_by_weibo, request_by_click_tabbar_btn, request_by_pull, share_feed_note_bottom, share_feed_note_head, single_column, target_exit_by_click_back, target_exit_by_click_close, target_exit_by_click_home, upload_to_HeyServer, upload_to_PictureServer;
}
