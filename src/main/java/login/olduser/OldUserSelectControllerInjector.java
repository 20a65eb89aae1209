/*
 * Writes the activity into the controller's public field. The Dagger component calls it during
 * inject, right after binding the presenter.
 */
package login.olduser;

import com.lorvodex.foundation.framework.v2.XhsActivity;


public final class OldUserSelectControllerInjector {
    public static void injectActivity(OldUserSelectController instance, XhsActivity activity) {
        instance.activity = activity;
    }
}
