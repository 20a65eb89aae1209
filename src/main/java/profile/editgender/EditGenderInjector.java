/*
 * Field setters the component uses to inject the controller's activity and repository. They assign
 * whatever instance the providers return directly.
 */
package profile.editgender;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import profile.editinfo.repo.EditInfoRemoteSource;

import dagger.MembersInjector;

public final class EditGenderInjector {
  public static void injectActivity(EditGenderController instance, XhsActivity activity) {  
    instance.activity = activity;
  }

  public static void injectRepository(EditGenderController instance, EditInfoRemoteSource editUpdateInfoRepository) {  
    instance.editUpdateInfoRepository = editUpdateInfoRepository;
  }
}
