/*
 * Builds the object graph for the red ID edit screen from a module and a dependency, then fills a
 * controller and a remote source with objects taken from that graph. initialize wraps each
 * module-backed factory in DoubleCheck, so each module method runs at most once per component, on
 * first get, and later calls reuse that object. Injecting a controller binds the presenter and
 * sets its activity and repository. Injecting a remote source gives it user services. The builder
 * refuses to build until both module and dependency are set.
 */
package app.profile.edit.editredid;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.profile.services.UserServices;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.profile.edit.editredid.EditRedIdBuilder.EditRedIdComponent;
import app.profile.edit.editredid.EditRedIdBuilder.EditRedIdDependency;
import app.profile.edit.editredid.EditRedIdBuilder.EditRedIdModule;
import profile.editinfo.repo.EditInfoRemoteSource;
import profile.editinfo.repo.EditInfoRemoteSourceInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerEditRedIdComponent implements EditRedIdBuilder.EditRedIdComponent {
  public Provider<EditNewRedIdPresenter> presenterProvider;

  public Provider<XhsActivity> activityProvider;

  public Provider<EditInfoRemoteSource> repo;

  public Provider<UserServices> userServicesProvider;

  public DaggerEditRedIdComponent(EditRedIdModule editRedIdModuleParam,
      EditRedIdDependency editRedIdDependencyParam) {

    initialize(editRedIdModuleParam, editRedIdDependencyParam);
  }

  public static EditRedIdComponentBuilder builder() {
    return new EditRedIdComponentBuilder();
  }

  public final void initialize(final EditRedIdModule editRedIdModuleParam,
      final EditRedIdDependency editRedIdDependencyParam) {
    // Because of DoubleCheck, repeated inject calls on one component share a single presenter,
    // activity, repository and user services object instead of asking the module again.
    this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(editRedIdModuleParam));
    this.activityProvider = DoubleCheck.provider(ActivityProvider.create(editRedIdModuleParam));
    this.repo = DoubleCheck.provider(RemoteSourceProvider.create(editRedIdModuleParam));
    this.userServicesProvider = DoubleCheck.provider(UserServicesProvider.create(editRedIdModuleParam));
  }

  @Override
  public void inject(EditRedIdController controller) {
    injectEditRedIdController(controller);
  }

  @Override
  public void injectRepository(EditInfoRemoteSource repo) {
    injectEditInfoRemoteSource(repo);
  }

  public final EditRedIdController injectEditRedIdController(EditRedIdController instance) {
    // The presenter is bound first, then the fields are set; each get returns the cached instance,
    // so two controllers injected by one component would share them.
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    EditRedIdInjector.injectActivity(instance, activityProvider.get());
    EditRedIdInjector.injectRepo(instance, repo.get());
    return instance;
  }

  public final EditInfoRemoteSource injectEditInfoRemoteSource(EditInfoRemoteSource instance) {
    EditInfoRemoteSourceInjector.injectUserServices(instance, userServicesProvider.get());
    return instance;
  }

  public static final class EditRedIdComponentBuilder {
    public EditRedIdModule editRedIdModule;

    public EditRedIdDependency dependency;

    public EditRedIdComponentBuilder() {
    }

    public EditRedIdComponentBuilder editRedIdModule(EditRedIdModule editRedIdModule) {
      // A null module fails here, at the setter, instead of later at build time.
      this.editRedIdModule = Preconditions.checkNotNull(editRedIdModule);
      return this;
    }

    public EditRedIdComponentBuilder dependency(EditRedIdDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    public EditRedIdComponent build() {
      // If a setter was never called, the field is still null and checkBuilderRequirement throws
      // an IllegalStateException naming the missing class, so a half-built component is never
      // created.
      Preconditions.checkBuilderRequirement(editRedIdModule, EditRedIdBuilder.EditRedIdModule.class);
      Preconditions.checkBuilderRequirement(dependency, EditRedIdBuilder.EditRedIdDependency.class);
      return new DaggerEditRedIdComponent(editRedIdModule, dependency);
    }
  }
}
