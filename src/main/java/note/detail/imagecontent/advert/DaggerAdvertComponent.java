/*
 * A Builder collects one module and one dependency object and builds this component, which then
 * fills an AdvertController on each inject call. The module's presenter is wrapped in a
 * DoubleCheck provider, so every inject through the same component binds the same presenter
 * instance.
 */
package note.detail.imagecontent.advert;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.notedetail.di.DetailControllerInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Injects AdvertController from the module's presenter and the dependency's activity,
 * arguments, event source and repository.
 */
final class DaggerAdvertComponent implements AdvertBuilder.AdvertComponent {
  private final AdvertBuilder.AdvertDependency component;
  /**
   * Set in initialize, which the constructor calls, so it is not null after construction.
   */
  private Provider<AdvertPresenter> presenterProvider;

  @Override
  public void inject(AdvertController controller) {
    this.injectController(controller);
  }

  private AdvertController injectController(AdvertController instance) {
    // The presenter is bound first. Each dependency value is then checked, and a null one throws
    // NullPointerException with the given message, leaving the controller partly injected.
    PresenterBinder.bindPresenter(instance, this.presenterProvider.get());
    DetailControllerInjector.injectActivity(instance, Preconditions.checkNotNull(this.component.getActivity(), "Cannot return null from a non-@Nullable component method"));
    // The arguments are taken from the dependency's getRouter.
    DetailControllerInjector.injectArguments(instance, Preconditions.checkNotNull(this.component.getRouter(), "Cannot return null from a non-@Nullable component method"));
    DetailControllerInjector.injectActionObservable(instance, Preconditions.checkNotNull(this.component.getEventSource(), "Cannot return null from a non-@Nullable component method"));
    ControllerRepositoryInjector.injectRepository(instance, Preconditions.checkNotNull(this.component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private void initialize(final AdvertBuilder.AdvertModule advertModuleParam, final AdvertBuilder.AdvertDependency componentParam) {
    // Only the module is used here. The dependency is read at each inject.
    this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(advertModuleParam));
  }

  DaggerAdvertComponent(AdvertBuilder.AdvertModule advertModule, AdvertBuilder.AdvertDependency dependencies) {
    this.component = dependencies;
    this.initialize(advertModule, dependencies);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    private AdvertBuilder.AdvertModule advertModule;
    private AdvertBuilder.AdvertDependency dependencies;
    public final Builder advertModule(AdvertBuilder.AdvertModule module) {
      // A null module or dependency throws at once rather than at build.
      Preconditions.checkNotNull(module);
      this.advertModule = module;
      return this;
    }

    public final Builder dependencies(AdvertBuilder.AdvertDependency component) {
      Preconditions.checkNotNull(component);
      this.dependencies = component;
      return this;
    }

    public final AdvertBuilder.AdvertComponent build() {
      // build throws if either setter was never called.
      Preconditions.checkBuilderRequirement(this.advertModule, AdvertBuilder.AdvertModule.class);
      Preconditions.checkBuilderRequirement(this.dependencies, AdvertBuilder.AdvertDependency.class);
      return (AdvertBuilder.AdvertComponent)(new DaggerAdvertComponent(this.advertModule, this.dependencies));
    }
  }
}
