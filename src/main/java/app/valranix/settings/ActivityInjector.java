/*
 * Dagger member injector for SettingsController. Its static injectActivity sets the controller's
 * activity field and is called directly by DaggerSettingsComponent; injectMembers itself sets
 * nothing.
 */
package app.valranix.settings;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.MembersInjector;

public final class ActivityInjector implements MembersInjector<SettingsController> {
    public static void injectActivity(SettingsController settingsController, XhsActivity xhsActivity) {
        settingsController.activity = xhsActivity;
    }

    @Override
    public void injectMembers(SettingsController settingsController) {
        // Members are set through injectActivity by the component.
    }
}
