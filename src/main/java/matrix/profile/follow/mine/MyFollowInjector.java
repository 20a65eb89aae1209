/*
 * Static setters that the component uses to write the controller's three fields directly. They do
 * no null checks; the providers reject nulls before this point.
 */
package matrix.profile.follow.mine;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.follow.MyFollowAdapter;

public final class MyFollowInjector {
    public static void setActivity(MyFollowController instance, XhsActivity activity) {
        instance.activity = activity;
    }
    public static void setAdapter(MyFollowController instance, MyFollowAdapter adapter) {
        instance.adapter = adapter;
    }
    public static void setUserId(MyFollowController instance, String userId) {
        instance.userId = userId;
    }
}
