/*
 * Writes injected values straight into the controller's fields. The component calls both methods
 * while injecting a controller, after it has bound the presenter.
 */
package app.profile.editdescription;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import profile.editinfo.repo.EditInfoRemoteSource;
import dagger.MembersInjector;

public final class ControllerInjector {
    public static void injectActivity(EditDescriptionController editDescriptionController, XhsActivity xhsActivity) {
        editDescriptionController.activity = xhsActivity;
    }

    public static void injectDataSource(EditDescriptionController editDescriptionController, EditInfoRemoteSource editInfoRemoteSource) {
        editDescriptionController.editUpdateInfoRepository = editInfoRemoteSource;
    }
}
