/*
 * Names each action bar target a click can be reported as.
 */
package app.profile.userpage.header;

public enum ActionBarClickType {
    DATA_ICON,
    LEFT_ICON,
    TITLE_FOLLOW,
    RED_ID,
    RIGHT_ICON,
    SEND_MSG,
    NOTICE_BAR,
    BLANK
}
