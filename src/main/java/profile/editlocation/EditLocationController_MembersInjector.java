/*
 * Assigns the controller's activity and repository fields directly; the component's
 * injectController calls both after binding the presenter, and nothing here checks for null.
 */
package profile.editlocation;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import profile.editinfo.repo.EditInfoRemoteSource;

public final class EditLocationController_MembersInjector {

    public static void injectActivity(EditLocationController instance,
                                      XhsActivity activity) {
        instance.activity = activity;
    }

    public static void injectRepository(EditLocationController instance,
                                        EditInfoRemoteSource editUpdateInfoRepository) {
        instance.editUpdateInfoRepository = editUpdateInfoRepository;
    }
}
