/*
 * Wires the edit-gender screen's objects together from an EditGenderBuilder.Module. The nested
 * builder collects both modules, and build creates the component. initialize wraps each provider
 * factory in DoubleCheck, so each module method runs at most once per component and every later
 * get returns the same instance. injectController hands the controller its presenter, activity and
 * repository, and injectRepositoryMembers then gives that repository its UserServices.
 */
package profile.editgender;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.profile.services.UserServices;
import profile.editinfo.repo.EditInfoRemoteSource;
import profile.editinfo.repo.EditInfoRemoteSourceInjector;
import lorvodex.lifecycle.linker.PresenterBinder;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerEditGenderComponent implements EditGenderBuilder.Component {

  public Provider<EditGenderPresenter> presenterProvider;
  public Provider<XhsActivity> activityProvider;
  public Provider<EditInfoRemoteSource> repositoryProvider;
  public Provider<UserServices> userServicesProvider;

  public DaggerEditGenderComponent(EditGenderBuilder.Module viewModuleParam, EditGenderBuilder.Dependency dataModuleParam) {  
    initialize(viewModuleParam, dataModuleParam);
  }

  public static EditGenderComponentBuilder builder() {
    return new EditGenderComponentBuilder();
  }

  /**
   * All four providers read from viewModuleParam. Each DoubleCheck wrapper caches its first
   * result, so the repository the controller receives is the same object that is later passed back
   * for member injection.
   */
  public final void initialize(final EditGenderBuilder.Module viewModuleParam, final EditGenderBuilder.Dependency dataModuleParam){

    this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(viewModuleParam));

    this.activityProvider = DoubleCheck.provider(ActivityProvider.create(viewModuleParam));

    this.repositoryProvider = DoubleCheck.provider(EditRepositoryProvider.create(viewModuleParam));

    this.userServicesProvider = DoubleCheck.provider(UserServicesProvider.create(viewModuleParam));

  }


  @Override
  public void inject(EditGenderController controller) {
    injectController(controller);
  }


  @Override
  public void inject(EditInfoRemoteSource editUpdateInfoRepository) {
    injectRepositoryMembers(editUpdateInfoRepository);
  }


  /**
   * Binds the presenter through PresenterBinder, then sets the controller's activity and
   * repository fields. The controller's getters for these fields throw until this has run.
   */
  public final EditGenderController injectController(EditGenderController controller) {
    PresenterBinder.bindPresenter(controller, presenterProvider.get());
    EditGenderInjector.injectActivity(controller, activityProvider.get());
    EditGenderInjector.injectRepository(controller, repositoryProvider.get());
    return controller;
  }


  /**
   * Sets the repository's UserServices. It is called with the repository the controller already
   * holds, so it must follow injectController.
   */
  public final EditInfoRemoteSource injectRepositoryMembers(EditInfoRemoteSource instance) {
    EditInfoRemoteSourceInjector.injectUserServices(instance, userServicesProvider.get());
    return instance;
  }

  public static final class EditGenderComponentBuilder {
    public EditGenderBuilder.Module viewModule;

    public EditGenderBuilder.Dependency dataModule;

    public EditGenderComponentBuilder() {
    }

    public EditGenderComponentBuilder viewModule(EditGenderBuilder.Module viewModuleParam) {
      Preconditions.checkNotNull(viewModuleParam);
      this.viewModule = viewModuleParam;
      return this;
    }
  
    public EditGenderComponentBuilder dataModule(EditGenderBuilder.Dependency dataModuleParam) {
      Preconditions.checkNotNull(dataModuleParam);
      this.dataModule = dataModuleParam;
      return this;
    }

    /**
     * Both modules must have been set, otherwise checkBuilderRequirement throws. The setters
     * already reject null arguments.
     */
    public EditGenderBuilder.Component build() {
      Preconditions.checkBuilderRequirement(viewModule, EditGenderBuilder.Module.class);
      Preconditions.checkBuilderRequirement(dataModule, EditGenderBuilder.Dependency.class);
      return new DaggerEditGenderComponent(viewModule, dataModule);
    }
  }
}
