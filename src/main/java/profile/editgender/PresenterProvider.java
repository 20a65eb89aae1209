/*
 * Supplies the EditGenderPresenter from the module's presenter method; get delegates to the static
 * providePresenter.
 */
package profile.editgender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<EditGenderPresenter> {
  public final EditGenderBuilder.Module module;

  public PresenterProvider(EditGenderBuilder.Module module) {  
    this.module = module;
  }

  @Override
  public EditGenderPresenter get() {  
    return providePresenter(module);
  }

  /**
   * Throws NullPointerException with the message if the module returns null, so the component
   * never binds a null presenter.
   */
  public static EditGenderPresenter providePresenter(EditGenderBuilder.Module instance) {  
    EditGenderPresenter instance2 = instance.presenter();
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterProvider create(EditGenderBuilder.Module module) {  
    return new PresenterProvider(module);
  }
}
