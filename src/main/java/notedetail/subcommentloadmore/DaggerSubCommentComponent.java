/*
 * Builds the object graph for a SubCommentLoadMoreController. Builder collects a module and a
 * dependency, and initialize wraps the presenter and adapter factories in DoubleCheck so that each
 * component yields one presenter and one adapter. inject then fills the controller: the presenter
 * and adapter come from the module, while the activity, arguments, event bus and repository come
 * from the dependency and are read again on every inject call. Every value is null-checked before
 * it is set.
 */
package notedetail.subcommentloadmore;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.notedetail.di.DetailControllerInjector;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerSubCommentComponent implements SubCommentLoadMoreBuilder.SubCommentLoadMoreComponent {
  private Provider<SubCommentLoadMorePresenter> presenterProvider;

  private Provider<MultiTypeAdapter> adapterProvider;

  /**
   * Kept as a field because its getters are called during each inject, not once at construction.
   */
  private final SubCommentLoadMoreBuilder.SubCommentLoadMoreDependency dependency;

  private DaggerSubCommentComponent(SubCommentLoadMoreBuilder.SubCommentLoadMoreModule module,
      SubCommentLoadMoreBuilder.SubCommentLoadMoreDependency dependency) {
    this.dependency = dependency;
    initialize(module,dependency);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SubCommentLoadMoreBuilder.SubCommentLoadMoreModule module,
      final SubCommentLoadMoreBuilder.SubCommentLoadMoreDependency dependency) {
    // DoubleCheck caches the first result, so repeated inject calls on the same component reuse
    // one presenter instead of building a new one from module.presenter() each time.
    this.presenterProvider =
        DoubleCheck.provider(PresenterFactory.create(module));
    // Cached the same way, although adapter() already returns the one adapter stored in the
    // module.
    this.adapterProvider =
        DoubleCheck.provider(AdapterFactory.create(module));
  }

  @Override
  public void inject(SubCommentLoadMoreController controller) {
    injectSubCommentLoadMoreController(controller);
  }

  private SubCommentLoadMoreController injectSubCommentLoadMoreController(SubCommentLoadMoreController instance) {
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    DetailControllerInjector.injectActivity(instance, Preconditions.checkNotNull(dependency.getActivity(), "Cannot return null from a non-@Nullable component method"));
    DetailControllerInjector.injectArguments(instance, Preconditions.checkNotNull(dependency.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    DetailControllerInjector.injectActionObservable(instance, Preconditions.checkNotNull(dependency.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    ControllerMembersInjector.injectRepository(instance, Preconditions.checkNotNull(dependency.getRepository(), "Cannot return null from a non-@Nullable component method"));
    ControllerMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SubCommentLoadMoreBuilder.SubCommentLoadMoreModule module;

    private SubCommentLoadMoreBuilder.SubCommentLoadMoreDependency dependency;

    private Builder() {
      super();
    }

    public Builder module(SubCommentLoadMoreBuilder.SubCommentLoadMoreModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder dependency(SubCommentLoadMoreBuilder.SubCommentLoadMoreDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    public SubCommentLoadMoreBuilder.SubCommentLoadMoreComponent build() {
      // Throws IllegalStateException if module or dependency was never set; the setters already
      // reject null, so this catches only a missing call.
      Preconditions.checkBuilderRequirement(module, SubCommentLoadMoreBuilder.SubCommentLoadMoreModule.class);
      Preconditions.checkBuilderRequirement(dependency, SubCommentLoadMoreBuilder.SubCommentLoadMoreDependency.class);
      return new DaggerSubCommentComponent(module, dependency);
    }
  }
}
