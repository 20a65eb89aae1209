/*
 * Wires the edit-cover feature. It builds four memoized providers from an EditCoverModule and uses
 * them, together with the two subjects from EditCoverDependency, to fill an
 * EditCoverControllerImpl and then the EditInfoRemoteSource that the controller holds. Instances
 * come only through Builder.build(), which needs both a module and a dependency. Every provider is
 * wrapped in DoubleCheck, so each value is created once per component, and the repository set on
 * the controller is the same object that EditCoverRouter later passes to injectRepository.
 */
package profile.editcover.inject;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.profile.services.UserServices;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import profile.editinfo.repo.EditInfoRemoteSource;
import profile.editinfo.repo.EditInfoRemoteSourceInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class EditCoverComponentImpl implements EditCoverController.EditCoverComponent {
  public Provider<EditCoverPresenter> presenterProvider;

  public Provider<XhsActivity> activityProvider;

  public Provider<EditInfoRemoteSource> repositoryProvider;

  public Provider<UserServices> userServicesProvider;

  /**
   * Kept because the two subjects are read from it on each injectController call rather than
   * through providers.
   */
  public final EditCoverController.EditCoverDependency dependency;

  public EditCoverComponentImpl(EditCoverController.EditCoverModule module, EditCoverController.EditCoverDependency dependency) {
    this.dependency = dependency;
    initialize(module, dependency);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final EditCoverController.EditCoverModule module,
      final EditCoverController.EditCoverDependency dependency) {
    // DoubleCheck caches the first get() result, so presenter() and createRepository() each run
    // once per component even though every call to them builds a new object.
    this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(module));
    this.activityProvider = DoubleCheck.provider(ActivityProvider.create(module));
    this.repositoryProvider = DoubleCheck.provider(RepositoryProvider.create(module));
    this.userServicesProvider = DoubleCheck.provider(UserServicesProvider.create(module));
  }

  @Override
  public void inject(EditCoverControllerImpl controller) {
    injectController(controller);
  }

  @Override
  public void injectRepository(EditInfoRemoteSource repository) {
    injectEditRepository(repository);
  }

  public final EditCoverControllerImpl injectController(EditCoverControllerImpl instance) {
    // The presenter is bound first and the other setters follow through ControllerInjector; a null
    // subject from the dependency throws here with the given message.
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    ControllerInjector.injectActivity(instance, activityProvider.get());
    ControllerInjector.injectRepository(instance, repositoryProvider.get());
    ControllerInjector.injectRefreshObserver(instance, Preconditions.checkNotNull(dependency.refreshObservable(), "Cannot return null from a non-@Nullable component method"));
    ControllerInjector.injectStartLoadingObserver(instance, Preconditions.checkNotNull(dependency.startLoadingSubject(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public final EditInfoRemoteSource injectEditRepository(EditInfoRemoteSource instance) {
    // Only UserServices is filled in; the caller's repository instance is completed and returned
    // as is.
    EditInfoRemoteSourceInjector.injectUserServices(instance, userServicesProvider.get());
    return instance;
  }

  public static final class Builder {
    public EditCoverController.EditCoverDependency dependency;

    public EditCoverController.EditCoverModule module;

    public Builder() {
    }

    public Builder setModule(EditCoverController.EditCoverModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependency(EditCoverController.EditCoverDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped; the setters themselves already
     * reject null.
     */
    public EditCoverController.EditCoverComponent build() {
      Preconditions.checkBuilderRequirement(module, EditCoverController.EditCoverModule.class);
      Preconditions.checkBuilderRequirement(dependency, EditCoverController.EditCoverDependency.class);
      return new EditCoverComponentImpl(module, dependency);
    }
  }
}
