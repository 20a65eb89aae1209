/*
 * Static setters that write the injected activity, adapter and user id straight into the
 * controller's public fields. DaggerFollowComponent.injectMembers calls them, and they do no null
 * checks of their own.
 */
package app.follow.lambdas;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.follow.MyFollowAdapter;

import dagger.MembersInjector;

public final class FollowControllerInjector {
    public static void setActivity(FollowTopicsAndBoardsController followController2, XhsActivity xhsActivity) {
        followController2.activity = xhsActivity;
    }

    public static void setAdapter(FollowTopicsAndBoardsController followController2, MyFollowAdapter myFollowAdapter) {
        followController2.adapter = myFollowAdapter;
    }

    public static void setUserId(FollowTopicsAndBoardsController followController2, String str) {
        followController2.userId = str;
    }
}
