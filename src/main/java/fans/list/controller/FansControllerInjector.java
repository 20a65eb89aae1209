/*
 * Static setters that each write one value straight into a FansController field. This lets the
 * controller be filled in from outside its constructor. Each one needs non-private fields, which
 * the shared package allows.
 */
package fans.list.controller;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.fans.utils.FansDecoration;
import com.lorvodex.matrix.v2.profile.fans.utils.FansRecyclerHeaderListener;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import profile.fans.repo.FansRepository;

public final class FansControllerInjector {
    public static void injectActivity(FansController fansController, XhsActivity xhsActivity) {
        fansController.activity = xhsActivity;
    }

    public static void injectDecoration(FansController fansController, FansDecoration fansDecoration) {
        fansController.fansDecoration = fansDecoration;
    }

    public static void injectHeaderListener(FansController fansController, FansRecyclerHeaderListener fansRecyclerHeaderListener) {
        fansController.headerListener = fansRecyclerHeaderListener;
    }

    public static void injectAdapter(FansController fansController, MultiTypeAdapter multiTypeAdapter) {
        fansController.adapter = multiTypeAdapter;
    }

    public static void injectUserId(FansController fansController, String userId) {
        fansController.currentUserId = userId;
    }

    /**
     * Despite its name, this sets the controller's repository, which FansRouter's constructor
     * later reads through getFansRepository.
     */
    public static void injectHeaderBinder(FansController fansController, FansRepository fansRepository) {
        fansController.fansRepository = fansRepository;
    }

    /**
     * Despite its name, this stores the given string in fansCountNum.
     */
    public static void injectUserName(FansController fansController, String fansCount) {
        fansController.fansCountNum = fansCount;
    }
}
