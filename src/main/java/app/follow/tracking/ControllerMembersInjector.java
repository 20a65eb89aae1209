/*
 * Static setters that each write one dependency into a FollowUserController field: the two item
 * binders, the repository, the adapter, the user id and the activity. They keep no state, do no
 * null checks and overwrite whatever the field held. Because they assign the controller's fields
 * directly, a field that is renamed or retyped there must be changed here in step.
 */
package app.follow.tracking;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendItemBinder;
import com.lorvodex.matrix.v2.profile.follow.user.itembinder.followironfans.FollowSyteLixBinder;
import com.lorvodex.matrix.v2.profile.follow.user.repo.FollowUserRepo;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

public final class ControllerMembersInjector {
    public static void injectRecommendItemBinder(FollowUserController instance, SingleMineZoRecommendItemBinder singleMineZoRecommendItemBinder) {
        instance.singleMineZoRecommendItemBinder = singleMineZoRecommendItemBinder;
    }

    public static void injectSyteLixBinder(FollowUserController instance, FollowSyteLixBinder followSyteLixBinder) {
        instance.followSyteLixBinder = followSyteLixBinder;
    }

    public static void injectRepo(FollowUserController instance, FollowUserRepo repo) {
        instance.repo = repo;
    }

    public static void injectAdapter(FollowUserController instance, MultiTypeAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectUserId(FollowUserController instance, String userId) {
        instance.userId = userId;
    }

    public static void injectActivity(FollowUserController instance, XhsActivity activity) {
        instance.activity = activity;
    }
}
