/*
 * Static setters that write the activity, adapter, userId and repo into a FollowTagsController's
 * public fields. The controller's getters throw until the matching setter has been called.
 */
package follow.tags.controller;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.MembersInjector;
import app.profile.follow.topics.inject.FollowTagsRepo;

public final class FollowTagsControllerInjector implements MembersInjector<FollowTagsController> {
    public static void setActivity(FollowTagsController followTagsController, XhsActivity xhsActivity) {
        followTagsController.activity = xhsActivity;
    }

    public static void setAdapter(FollowTagsController followTagsController, MultiTypeAdapter multiTypeAdapter) {
        followTagsController.adapter = multiTypeAdapter;
    }

    public static void setUserId(FollowTagsController followTagsController, String str) {
        followTagsController.userId = str;
    }

    public static void setRepo(FollowTagsController followTagsController, FollowTagsRepo followTagsRepo) {
        followTagsController.repo = followTagsRepo;
    }

    /**
     * Calling injectMembers leaves every field unchanged, so the setters are the only way these
     * fields get set.
     */
    @Override
    public void injectMembers(FollowTagsController instance) {
        // Fields are injected through the static setters above.
    }
}
