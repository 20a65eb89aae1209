/*
 * Static setters the component uses to write each dependency into the controller's public fields.
 * No checks happen here, so any value passed in is stored as is.
 */
package editprofile.avatar;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import io.reactivex.subjects.PublishSubject;
import profile.editinfo.repo.EditInfoRemoteSource;

public final class ControllerMembersInjector {
  public static void setActivity(EditAvatarController instance, XhsActivity activity) {
    instance.activity = activity;
  }

  public static void setRefreshObserver(EditAvatarController instance, io.reactivex.subjects.BehaviorSubject<Boolean> refreshObserver) {
    instance.refreshObserver = refreshObserver;
  }

  /**
   * The instance written here is the component's cached repository, the same one that later gets
   * its user services.
   */
  public static void setRepository(EditAvatarController instance, EditInfoRemoteSource repository) {
    instance.repository = repository;
  }

  public static void setStartLoadingObserver(EditAvatarController instance, PublishSubject<Object> startLoadingObserver) {
    instance.startLoadingObserver = startLoadingObserver;
  }
}
