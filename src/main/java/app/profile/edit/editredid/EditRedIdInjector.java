/*
 * Fills the controller's activity and repository fields. injectMembers calls get on each provider
 * in that order, while the component calls the static setters directly with its own cached
 * objects.
 */
package app.profile.edit.editredid;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import javax.inject.Provider;

import profile.editinfo.repo.EditInfoRemoteSource;
import dagger.MembersInjector;

public final class EditRedIdInjector implements MembersInjector<EditRedIdController> {
  private final Provider<XhsActivity> activityProvider;

  private final Provider<EditInfoRemoteSource> repo;

  public EditRedIdInjector(Provider<XhsActivity> activityProvider,
      Provider<EditInfoRemoteSource> repo) {
    this.activityProvider = activityProvider;
    this.repo = repo;
  }

  @Override
  public void injectMembers(EditRedIdController instance) {
    injectActivity(instance, activityProvider.get());
    injectRepo(instance, repo.get());
  }

  public static void injectActivity(EditRedIdController instance, XhsActivity activity) {
    // Assigns the field directly, so the controller's field must be visible from this package.
    instance.activity = activity;
  }

  public static void injectRepo(EditRedIdController instance, EditInfoRemoteSource repo) {
    instance.editUpdateInfoRepository = repo;
  }
}
