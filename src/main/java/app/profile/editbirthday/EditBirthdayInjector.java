/*
 * Static setters that write the activity, shared edit info and remote source into the controller's
 * public fields; the component calls them from injectController after binding the presenter.
 */
package app.profile.editbirthday;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo;

import dagger.MembersInjector;

import profile.editinfo.repo.EditInfoRemoteSource;

public final class EditBirthdayInjector {
    public static void setActivity(EditBirthdayController instance, XhsActivity activity) {
        instance.activity = activity;
    }

    public static void setEditCommonInfo(EditBirthdayController instance, EditCommonInfo editCommonInfo) {
        instance.editCommonInfo = editCommonInfo;
    }

    /**
     * Passing null simply clears the field; nothing here checks it.
     */
    public static void setEditUpdateInfoRepository(EditBirthdayController instance, EditInfoRemoteSource editUpdateInfoRepository) {
        instance.editUpdateInfoRepository = editUpdateInfoRepository;
    }
}
