package app.main.follow.ui.profile.user.level;

/**
 * The follow relation between the signed-in user and another user, named as the server's fstatus
 * values are: none, follows (the user follows them), fans (they follow the user), both.
 */
public enum FollowStatus {
    none,
    follows,
    fans,
    both
}
