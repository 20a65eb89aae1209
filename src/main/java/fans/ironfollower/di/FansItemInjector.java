/*
 * Plain setters that the component calls during injection, each writing one of the controller's
 * public fields without a null check. The component checks each value for null before calling
 * them, and the controller checks the fields again when it reads them.
 */
package fans.ironfollower.di;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import profile.fans.repo.FansRepository;

public final class FansItemInjector {
    public static void injectActivity(FansItemController fansItemController, XhsActivity xhsActivity) {
        fansItemController.activity = xhsActivity;
    }

    public static void injectAdapter(FansItemController fansItemController, MultiTypeAdapter multiTypeAdapter) {
        fansItemController.adapter = multiTypeAdapter;
    }

    public static void injectCurrentUserId(FansItemController fansItemController, String currentUserId) {
        fansItemController.currentUserId = currentUserId;
    }

    public static void injectFansRepository(FansItemController fansItemController, FansRepository fansRepository) {
        fansItemController.fansRepository = fansRepository;
    }
}
