/*
 * Builds the injector for one parent-comment list item and fills its MessagePagePresenter
 * controller. The nested builder collects a module and a dependency, and the constructor turns the
 * module's presenter and adapter factories into cached providers. injectController then binds the
 * presenter and sets six fields on the controller. The adapter comes from the module; the
 * activity, tracker, action subject, repository and refresh subject are read from the dependency
 * on each call and checked for null.
 */
package app.notedetail.comment.di;

import com.lorvodex.matrix.v2.notedetail.itembinder.parentcomment.ParentCommentBinder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.notedetail.di.DetailControllerInjector;
import app.notedetail.comment.di.ParentCommentBuilder.ParentCommentComponent;
import app.notedetail.comment.di.ParentCommentBuilder.ParentCommentDependency;
import app.notedetail.comment.di.ParentCommentBuilder.ParentCommentModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerParentCommentComponent implements ParentCommentComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() calls the module's presenter() and every later
   * get() on this component returns that same presenter.
   */
  public Provider<ParentCommentPresenter> presenterProvider;

  public Provider<MultiTypeAdapter> adapterProvider;

  /**
   * Kept instead of its values, so each injection asks it again for the activity, tracker,
   * subjects and repository.
   */
  public final ParentCommentDependency dependency;

  public DaggerParentCommentComponent(ParentCommentModule builder,
      ParentCommentDependency dependencyParam) {
    this.dependency = dependencyParam;
    // Fills both provider fields before any inject call can run, so injectController never reads a
    // null provider.
    initialize(builder, dependencyParam);
  }

  public static ParentCommentComponentBuilder builder() {
    return new ParentCommentComponentBuilder();
  }

  @Override
  public void inject(MessagePagePresenter controller) {
    injectController(controller);
  }

  /**
   * Does nothing, so the binder gets no members from this component.
   */
  @Override
  public void injectBinder(ParentCommentBinder binder) {
  }

  public final void initialize(final ParentCommentModule builder,
      final ParentCommentDependency dependencyParam) {
    this.presenterProvider = DoubleCheck.provider(ParentCommentPresenterProvider.create(builder));
    this.adapterProvider = DoubleCheck.provider(ParentCommentAdapterProvider.create(builder));
  }

  public final MessagePagePresenter injectController(MessagePagePresenter instance) {
    // Uses the memoized provider, so injecting two controllers with one component binds both to
    // the same presenter.
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    // A null from any dependency method throws NullPointerException with this message; fields set
    // by earlier lines stay assigned.
    DetailControllerInjector.injectActivity(instance, Preconditions.checkNotNull(dependency.getActivity(), "Cannot return null from a non-@Nullable component method"));
    DetailControllerInjector.injectArguments(instance, Preconditions.checkNotNull(dependency.commentTracker(), "Cannot return null from a non-@Nullable component method"));
    DetailControllerInjector.injectActionObservable(instance, Preconditions.checkNotNull(dependency.eventSubject(), "Cannot return null from a non-@Nullable component method"));
    ParentCommentInjector.injectRepository(instance, Preconditions.checkNotNull(dependency.noteRepository(), "Cannot return null from a non-@Nullable component method"));
    // The adapter is the one the builder got in build(adapter), read through the module rather
    // than the dependency.
    ParentCommentInjector.injectAdapter(instance, adapterProvider.get());
    // The refresh subject ends up in the controller's reportCommentGuideHide field.
    ParentCommentInjector.injectEvents(instance, Preconditions.checkNotNull(dependency.refreshSubject(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class ParentCommentComponentBuilder {
    public ParentCommentModule module;

    public ParentCommentDependency dependency;

    public ParentCommentComponentBuilder() {
    }

    public ParentCommentComponentBuilder setModule(ParentCommentModule module) {
      // Rejects null at once, while build() separately rejects a setter that was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ParentCommentComponentBuilder setDependency(ParentCommentDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    public ParentCommentComponent build() {
      // Throws IllegalStateException naming the missing class if setModule was skipped; the next
      // line does the same for setDependency.
      Preconditions.checkBuilderRequirement(module, ParentCommentModule.class);
      Preconditions.checkBuilderRequirement(dependency, ParentCommentDependency.class);
      return new DaggerParentCommentComponent(module, dependency);
    }
  }
}
