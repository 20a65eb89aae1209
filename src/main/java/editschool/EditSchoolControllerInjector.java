/*
 * Assigns the activity and the remote source to the controller's public fields.
 * EditSchoolComponentImpl.injectController calls both after binding the presenter.
 */
package editschool;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import profile.editinfo.repo.EditInfoRemoteSource;

import dagger.MembersInjector;

public final class EditSchoolControllerInjector {
    public static void injectActivity(EditSchoolController editSchoolController, XhsActivity xhsActivity) {
        editSchoolController.activity = xhsActivity;
    }

    /**
     * Plain assignment with no null check.
     */
    public static void injectEditUpdateInfoRepository(EditSchoolController editSchoolController, EditInfoRemoteSource editInfoRemoteSource) {
        editSchoolController.editUpdateInfoRepository = editInfoRemoteSource;
    }
}
