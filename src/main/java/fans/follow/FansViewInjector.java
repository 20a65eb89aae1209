/*
 * Sets the binder's currentUserId field directly, without any checks.
 */
package fans.follow;

public final class FansViewInjector {
    public static void setCurrentUserId(FollowItemBinder binder, String currentUserId) {
        binder.currentUserId = currentUserId;
    }
}
