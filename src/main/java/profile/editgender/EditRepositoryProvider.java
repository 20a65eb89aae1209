/*
 * Supplies the EditInfoRemoteSource for the edit-gender component by calling the module's
 * createEditUpdateInfoRepository, either through get or through the static provideRepository.
 */
package profile.editgender;

import profile.editinfo.repo.EditInfoRemoteSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditRepositoryProvider implements Factory<EditInfoRemoteSource> {
  public final EditGenderBuilder.Module module;

  public EditRepositoryProvider(EditGenderBuilder.Module module) {  
    this.module = module;
  }

  @Override
  public EditInfoRemoteSource get() {  
    return provideRepository(module);
  }

  /**
   * A null repository from the module throws NullPointerException with the message. The component
   * wraps this factory in DoubleCheck, so the module is asked at most once.
   */
  public static EditInfoRemoteSource provideRepository(EditGenderBuilder.Module instance) {  
    EditInfoRemoteSource instance2 = instance.createEditUpdateInfoRepository();
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EditRepositoryProvider create(EditGenderBuilder.Module module) {  
    return new EditRepositoryProvider(module);
  }
}
