/*
 * Builds the injector for one sub-comment list item and fills its SubCommentController. The
 * builder collects a module and a dependency, and the constructor wraps the module's presenter and
 * adapter factories in DoubleCheck providers. injectController binds the presenter, then sets the
 * activity, tracker, action subject, repository, adapter and refresh subject. Every value except
 * the adapter is fetched from the dependency at injection time and must not be null.
 */
package app.notedetail.comment.di;

import com.lorvodex.matrix.v2.notedetail.itembinder.subcomment.SubCommentBinder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.notedetail.di.DetailControllerInjector;
import app.notedetail.comment.di.SubCommentBuilder.SubCommentComponent;
import app.notedetail.comment.di.SubCommentBuilder.SubCommentDependency;
import app.notedetail.comment.di.SubCommentBuilder.SubCommentModule;
import subcomment.SubCommentController;
import subcomment.SubCommentInjector;
import subcomment.SubCommentPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubCommentComponent implements SubCommentComponent {
  /**
   * Memoized: one SubCommentPresenter per component, created on the first get().
   */
  public Provider<SubCommentPresenter> presenterProvider;

  public Provider<MultiTypeAdapter> adapterProvider;

  /**
   * Queried on every injection, so the values a controller gets reflect the dependency at that
   * moment.
   */
  public final SubCommentDependency dependency;

  public DaggerSubCommentComponent(SubCommentModule builder,
      SubCommentDependency dependencyParam) {
    this.dependency = dependencyParam;
    // Must run before inject, since injectController calls get() on both providers.
    initialize(builder, dependencyParam);
  }

  public static SubCommentComponentBuilder builder() {
    return new SubCommentComponentBuilder();
  }

  @Override
  public void inject(SubCommentController controller) {
    injectController(controller);
  }

  /**
   * Empty body; the sub-comment binder receives nothing from this component.
   */
  @Override
  public void injectBinder(SubCommentBinder binder) {
  }

  public final void initialize(final SubCommentModule builder,
      final SubCommentDependency dependencyParam) {
    this.presenterProvider = DoubleCheck.provider(SubCommentPresenterProvider.create(builder));
    this.adapterProvider = DoubleCheck.provider(SubCommentAdapterProvider.create(builder));
  }

  public final SubCommentController injectController(SubCommentController instance) {
    // The first call creates the presenter over the module's binder; later calls reuse it.
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    // Each checkNotNull throws NullPointerException with this message when a dependency method
    // returns null, aborting the injection partway through.
    DetailControllerInjector.injectActivity(instance, Preconditions.checkNotNull(dependency.getActivity(), "Cannot return null from a non-@Nullable component method"));
    DetailControllerInjector.injectArguments(instance, Preconditions.checkNotNull(dependency.commentTracker(), "Cannot return null from a non-@Nullable component method"));
    DetailControllerInjector.injectActionObservable(instance, Preconditions.checkNotNull(dependency.eventSubject(), "Cannot return null from a non-@Nullable component method"));
    SubCommentInjector.injectRepository(instance, Preconditions.checkNotNull(dependency.noteRepository(), "Cannot return null from a non-@Nullable component method"));
    // The adapter is supplied by the module, the one passed to SubCommentBuilder.build.
    SubCommentInjector.injectAdapter(instance, adapterProvider.get());
    // Routes the dependency's refresh subject through SubCommentInjector.injectStream.
    SubCommentInjector.injectStream(instance, Preconditions.checkNotNull(dependency.refreshSubject(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class SubCommentComponentBuilder {
    public SubCommentModule module;

    public SubCommentDependency dependency;

    public SubCommentComponentBuilder() {
    }

    public SubCommentComponentBuilder setModule(SubCommentModule module) {
      // Null fails here; an unset module fails later, in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SubCommentComponentBuilder setDependency(SubCommentDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    public SubCommentComponent build() {
      // checkBuilderRequirement throws IllegalStateException when the setter was never called, so
      // both values are required.
      Preconditions.checkBuilderRequirement(module, SubCommentModule.class);
      Preconditions.checkBuilderRequirement(dependency, SubCommentDependency.class);
      return new DaggerSubCommentComponent(module, dependency);
    }
  }
}
