/*
 * Wires an EmptyController from an EmptyModule and an EmptyDependency. build requires both, the
 * constructor wraps the module's presenter and adapter factories in DoubleCheck, and inject writes
 * the presenter, activity, arguments, event subject, repository and adapter into the controller.
 * Dependency values are read and null-checked anew on each inject; presenter and adapter stay the
 * same for the life of the component.
 */
package note.detail.empty;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.notedetail.di.DetailControllerInjector;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EmptyComponentImpl implements EmptyBuilder.Component {
  private final EmptyBuilder.EmptyDependency dependency;

  /**
   * DoubleCheck makes the first get call module.presenter() and return that same instance
   * afterwards.
   */
  private Provider<EmptyPresenter> presenterProvider;

  private Provider<MultiTypeAdapter> adapterProvider;

  private EmptyComponentImpl(EmptyBuilder.EmptyModule emptyModuleParam,
      EmptyBuilder.EmptyDependency dependencyParam) {

    this.dependency = dependencyParam;
    initialize(emptyModuleParam, dependencyParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final EmptyBuilder.EmptyModule emptyModuleParam,
      final EmptyBuilder.EmptyDependency dependencyParam) {
    this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(emptyModuleParam));
    this.adapterProvider = DoubleCheck.provider(AdapterProvider.create(emptyModuleParam));
  }

  @Override
  public void inject(EmptyController controller) {
    injectController(controller);
  }

  /**
   * Each dependency value passes checkNotNull, so a null from the dependency throws
   * NullPointerException here with fields set earlier in this method already written.
   */
  private EmptyController injectController(EmptyController instance) {
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    DetailControllerInjector.injectActivity(instance,
        Preconditions.checkNotNull(
            dependency.getActivity(),
            "Cannot return null from a non-@Nullable component method"));
    DetailControllerInjector.injectArguments(instance,
        Preconditions.checkNotNull(
            dependency.provideRepositoryEvents(),
            "Cannot return null from a non-@Nullable component method"));
    DetailControllerInjector.injectActionObservable(instance,
        Preconditions.checkNotNull(
            dependency.provideEvents(),
            "Cannot return null from a non-@Nullable component method"));
    EmptyControllerInjector.injectRepository(instance,
        Preconditions.checkNotNull(
            dependency.repository(),
            "Cannot return null from a non-@Nullable component method"));
    // Same adapter instance on every inject, because its provider is memoized.
    EmptyControllerInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EmptyBuilder.EmptyModule module;

    private EmptyBuilder.EmptyDependency dependency;

    private Builder() {
    }

    public Builder module(EmptyBuilder.EmptyModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder dependency(EmptyBuilder.EmptyDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    /**
     * A missing module or dependency throws IllegalStateException naming that class; the setters
     * already reject null arguments.
     */
    public EmptyBuilder.Component build() {
      Preconditions.checkBuilderRequirement(module, EmptyBuilder.EmptyModule.class);
      Preconditions.checkBuilderRequirement(dependency, EmptyBuilder.EmptyDependency.class);
      return new EmptyComponentImpl(module, dependency);
    }
  }
}
