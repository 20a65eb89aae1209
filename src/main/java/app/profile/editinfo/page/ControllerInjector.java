/*
 * Static setters that write the activity and the refresh subject straight into
 * EditProfileController's public fields; EditInfoComponentImpl calls both from injectController.
 */
package app.profile.editinfo.page;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.MembersInjector;

public final class ControllerInjector implements MembersInjector<EditProfileController> {

    public static void injectActivity(EditProfileController editProfileController, XhsActivity xhsActivity) {
        editProfileController.activity = xhsActivity;
    }

    /**
     * Only the reference is stored, so the controller and the dependency that supplied the subject
     * push to and read from the same instance.
     */
    public static void injectRefreshObserver(EditProfileController editProfileController, io.reactivex.subjects.BehaviorSubject<Boolean> refreshObserver) {
        editProfileController.refreshObserver = refreshObserver;
    }

    public void injectMembers(EditProfileController editProfileController) {
        throw new UnsupportedOperationException("Static member injection is not implemented");
    }
}
