package app.follow.tracking;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendItemBinder;
import com.lorvodex.matrix.v2.profile.follow.user.itembinder.followironfans.FollowSyteLixBinder;
import com.lorvodex.matrix.v2.profile.follow.user.repo.FollowUserRepo;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

/**
 * Field injectors for the controller. Each one writes a single dependency straight into its field
 * and performs no checks, so null values pass through unchanged.
 */
public final class ControllerMembersInjector implements dagger.MembersInjector<FansController> {
    public static void injectRecommendItemBinder(FansController instance, SingleMineZoRecommendItemBinder singleMineZoRecommendItemBinder) {
        instance.singleMineZoRecommendItemBinder = singleMineZoRecommendItemBinder;
    }

    public static void injectSyteLixBinder(FansController instance, FollowSyteLixBinder followSyteLixBinder) {
        instance.followSyteLixBinder = followSyteLixBinder;
    }

    public static void injectRepo(FansController instance, FollowUserRepo repo) {
        instance.repo = repo;
    }

    public static void injectAdapter(FansController instance, MultiTypeAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * This is the user whose list the controller loads.
     */
    public static void injectUserId(FansController instance, String userId) {
        instance.userId = userId;
    }

    /**
     * The host activity is stored as given and must outlive the controller.
     */
    public static void injectActivity(FansController instance, XhsActivity activity) {
        instance.activity = activity;
    }
}
