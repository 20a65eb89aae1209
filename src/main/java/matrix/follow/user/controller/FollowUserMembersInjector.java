/*
 * Field setters that fill a FollowUserController's adapter, activity, repo and viewer user id.
 * They assign each value as given, with no null checks, so the caller decides what ends up in each
 * field.
 */
package matrix.follow.user.controller;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.follow.user.repo.FollowUserRepo;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

public final class FollowUserMembersInjector
{
    public static void injectActivity(final FollowUserController followUserController, final XhsActivity activity) {
        followUserController.activity = activity;
    }
    
    public static void injectAdapter(final FollowUserController followUserController, final MultiTypeAdapter adapter) {
        followUserController.adapter = adapter;
    }
    
    public static void injectRepo(final FollowUserController followUserController, final FollowUserRepo repo) {
        followUserController.repo = repo;
    }
    
    /**
     * The id stored here is the one getUserId returns and the one the tracking calls pass as the
     * viewer.
     */
    public static void injectUserId(final FollowUserController followUserController, final String userId) {
        followUserController.userId = userId;
    }
}
