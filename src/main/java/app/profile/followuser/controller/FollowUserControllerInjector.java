/*
 * Dagger members injector for FollowUserController, whose static setters write the activity, repo,
 * adapter and profile user id straight into the controller's public fields.
 */
package app.profile.followuser.controller;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.follow.user.repo.FollowUserRepo;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.MembersInjector;

public final class FollowUserControllerInjector implements MembersInjector<FollowUserController> {
    // members are set through the static setters below
    @Override
    public void injectMembers(FollowUserController followUserController) {
    }

    /**
     * Each setter overwrites its field with no null check, so a later call replaces the earlier
     * value.
     */
    public static void setActivity(FollowUserController followUserController, XhsActivity xhsActivity) {
        followUserController.activity = xhsActivity;
    }

    public static void setRepo(FollowUserController followUserController, FollowUserRepo followUserRepo) {
        followUserController.repo = followUserRepo;
    }

    public static void setAdapter(FollowUserController followUserController, MultiTypeAdapter multiTypeAdapter) {
        followUserController.adapter = multiTypeAdapter;
    }

    /**
     * Stores into profileUserId; this is the only setter whose name differs from the field it
     * writes.
     */
    public static void setUserId(FollowUserController followUserController, String str) {
        followUserController.profileUserId = str;
    }
}
