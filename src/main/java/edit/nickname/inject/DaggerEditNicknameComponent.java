/*
 * Wires the edit-nickname screen together. A Builder collects the module and the parent
 * dependency, and the constructor wraps four module-backed factories in memoizing providers. The
 * inject methods then push those objects into a controller or into a remote source. Each provider
 * asks the module only once per component, so every injection through one component shares the
 * same presenter, activity, remote source and services instance.
 */
package edit.nickname.inject;

import lorvodex.lifecycle.linker.PresenterBinder;
import profile.editinfo.repo.EditInfoRemoteSource;
import profile.editinfo.repo.EditInfoRemoteSourceInjector;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.profile.services.UserServices;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerEditNicknameComponent implements EditNickNameBuilder.Component {
  public Provider<EditNicknamePresenter> presenterProvider;

  public Provider<XhsActivity> activityProvider;

  public Provider<EditInfoRemoteSource> controllerProvider;

  public Provider<UserServices> servicesProvider;

  public DaggerEditNicknameComponent(EditNickNameBuilder.Module module,
      EditNickNameBuilder.Dependency dependency) {

    initialize(module, dependency);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final EditNickNameBuilder.Module module,
      final EditNickNameBuilder.Dependency dependency) {
    // DoubleCheck wraps each factory so its module method runs at most once per component, even
    // under concurrent get calls; without it, every get would call the module again and hand out
    // fresh objects.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PresenterProvider.create(module));
    this.activityProvider = dagger.internal.DoubleCheck.provider(ActivityProvider.create(module));
    this.controllerProvider = dagger.internal.DoubleCheck.provider(RemoteSourceProvider.create(module));
    this.servicesProvider = dagger.internal.DoubleCheck.provider(ServicesProvider.create(module));
  }

  @Override
  public void inject(EditNickNameController controller) {
    injectController(controller);
  }

  @Override
  public void injectRemoteSource(EditInfoRemoteSource remoteSource) {
    injectServices(remoteSource);
  }

  /**
   * Binds the presenter first, then sets the activity and the remote source, each taken from its
   * memoized provider.
   */
  public final EditNickNameController injectController(EditNickNameController instance) {
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    ControllerInjector.injectActivity(instance, activityProvider.get());
    ControllerInjector.injectController(instance, controllerProvider.get());
    return instance;
  }

  public final EditInfoRemoteSource injectServices(EditInfoRemoteSource newInjectInstance) {
    // Gives the remote source the user services from the module; this is a separate entry point
    // because the remote source comes from the module, not from a constructor this component
    // calls.
    EditInfoRemoteSourceInjector.injectUserServices(newInjectInstance, servicesProvider.get());
    return newInjectInstance;
  }

  public static final class Builder {
    public EditNickNameBuilder.Module module;

    public EditNickNameBuilder.Dependency parentComponent;

    public Builder() {
    }

    public Builder module(EditNickNameBuilder.Module module) {
      dagger.internal.Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    public Builder parentComponent(EditNickNameBuilder.Dependency parentComponent) {
      dagger.internal.Preconditions.checkNotNull(parentComponent);
      this.parentComponent = parentComponent;
      return this;
    }

    /**
     * Both module and parentComponent must have been set, or checkBuilderRequirement throws
     * IllegalStateException naming the missing type.
     */
    public EditNickNameBuilder.Component build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, EditNickNameBuilder.Module.class);
      dagger.internal.Preconditions.checkBuilderRequirement(parentComponent, EditNickNameBuilder.Dependency.class);
      return new DaggerEditNicknameComponent(
      module, 
      parentComponent);
    }
  }
}
