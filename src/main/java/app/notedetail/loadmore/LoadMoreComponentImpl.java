/*
 * Wires a LoadMoreFragment from a module and a dependency. Builder.build checks that both were
 * set, the constructor turns the module's presenter and adapter methods into memoized providers,
 * and inject then writes the presenter, four dependency values and the adapter into the
 * controller. Dependency values are fetched and null-checked again on every inject, while the
 * presenter and adapter are created at most once per component.
 */
package app.notedetail.loadmore;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.notedetail.di.DetailControllerInjector;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoadMoreComponentImpl implements LoadMoreBuilder.Component {
  private final LoadMoreBuilder.LoadMoreDependency dependency;

  /**
   * Wrapped in DoubleCheck, so the first get calls module.presenter() and every later get returns
   * that same presenter.
   */
  private Provider<LoadMorePresenter> presenterProvider;

  private Provider<MultiTypeAdapter> adapterProvider;

  private LoadMoreComponentImpl(LoadMoreBuilder.LoadMoreModule loadMoreModuleParam,
      LoadMoreBuilder.LoadMoreDependency dependencyParam) {

    this.dependency = dependencyParam;
    initialize(loadMoreModuleParam, dependencyParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoadMoreBuilder.LoadMoreModule loadMoreModuleParam,
      final LoadMoreBuilder.LoadMoreDependency dependencyParam) {
    this.presenterProvider = DoubleCheck.provider(LoadMorePresenterProvider.create(loadMoreModuleParam));
    this.adapterProvider = DoubleCheck.provider(LoadMoreAdapterProvider.create(loadMoreModuleParam));
  }

  @Override
  public void inject(LoadMoreFragment controller) {
    injectController(controller);
  }

  /**
   * Each dependency call is wrapped in checkNotNull, so a dependency returning null throws
   * NullPointerException here, after the presenter and any earlier fields have already been
   * written into the controller.
   */
  private LoadMoreFragment injectController(LoadMoreFragment instance) {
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
    LoadMoreControllerInjector.injectRepository(instance,
        Preconditions.checkNotNull(
            dependency.repository(),
            "Cannot return null from a non-@Nullable component method"));
    // The adapter provider is memoized as well, so every inject on this component writes the same
    // adapter object.
    LoadMoreControllerInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoadMoreBuilder.LoadMoreModule module;

    private LoadMoreBuilder.LoadMoreDependency dependency;

    private Builder() {
    }

    public Builder module(LoadMoreBuilder.LoadMoreModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder dependency(LoadMoreBuilder.LoadMoreDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    /**
     * Both setters must have been called before build; a missing module or dependency throws
     * IllegalStateException naming that class, and the setters themselves reject null.
     */
    public LoadMoreBuilder.Component build() {
      Preconditions.checkBuilderRequirement(module, LoadMoreBuilder.LoadMoreModule.class);
      Preconditions.checkBuilderRequirement(dependency, LoadMoreBuilder.LoadMoreDependency.class);
      return new LoadMoreComponentImpl(module, dependency);
    }
  }
}
