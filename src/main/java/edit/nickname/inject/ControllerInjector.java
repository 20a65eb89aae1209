/*
 * Static setters that write the activity and the remote source into a controller's fields. The
 * component calls them right after binding the presenter.
 */
package edit.nickname.inject;

import profile.editinfo.repo.EditInfoRemoteSource;
import com.lorvodex.foundation.framework.v2.XhsActivity;

@SuppressWarnings("all")
public final class ControllerInjector {
  public static void injectActivity(EditNickNameController instance,
      XhsActivity activity) {
    instance.activity = activity;
  }

  public static void injectController(EditNickNameController instance,
      EditInfoRemoteSource remoteSource) {
    instance.editUpdateInfoRepository = remoteSource;
  }
}
