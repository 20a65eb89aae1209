/*
 * Static setters that fill FansItemController's injected fields from outside its constructor. Each
 * one only assigns its field. They must run before the controller handles events, because its
 * getters and dispatch methods throw on null fields.
 */
package fans.follow;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import profile.fans.repo.FansRepository;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

public final class FansItemInjector {
    public static void setActivity(FansItemController controller, XhsActivity activity) {
        controller.activity = activity;
    }

    public static void setAdapter(FansItemController controller, MultiTypeAdapter adapter) {
        controller.adapter = adapter;
    }

    public static void setCurrentUserId(FansItemController controller, String currentUserId) {
        controller.currentUserId = currentUserId;
    }

    /**
     * The value must be a numeric string, and it must be set before the first adjustIndex call
     * because the decision is cached on first use.
     */
    public static void setFansCountNum(FansItemController controller, String fansCountNum) {
        controller.fansCountNum = fansCountNum;
    }

    public static void setFansRepository(FansItemController controller, FansRepository fansRepository) {
        controller.fansRepository = fansRepository;
    }
}
