/*
 * Move instructions for the avatar and follow views, or none.
 */
package app.profile.userpage.header;

public enum AvatarFollowMoveType {
    MOVE_IN_AVATAR,
    MOVE_OUT_AVATAR,
    MOVE_IN_FOLLOW,
    MOVE_OUT_FOLLOW,
    DO_NOTHING
}
