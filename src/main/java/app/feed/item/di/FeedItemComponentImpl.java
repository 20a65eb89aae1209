/*
 * Builds the injector for a FriendPostController from an EngageBuilder.Scope module. The builder
 * demands a module and a dependency, initialize wraps the module's presenter, update-stream and
 * track-subject factories in DoubleCheck, and inject() copies their values onto the controller.
 * Because of the caching, the module's presenter(), getUpdateObservable() and
 * getFeedTrackObservable() each run once per component, on the first injection.
 */
package app.feed.item.di;

import app.feed.story.FriendPostFeedWrapper;
import lorvodex.lifecycle.linker.PresenterBinder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import javax.inject.Provider;

public final class FeedItemComponentImpl implements EngageBuilder.Component {
  public Provider<NoteFeedItemHolder> presenterProvider;

  public Provider<Observable<FriendPostFeedWrapper>> eventProvider;

  public Provider<PublishSubject<Object>> subjectProvider;

  public FeedItemComponentImpl(EngageBuilder.Scope module, EngageBuilder.Dependency dependency) {
    initialize(module, dependency);
  }

  public static FeedItemComponentImplBuilder builder() {
    return new FeedItemComponentImplBuilder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final EngageBuilder.Scope module, final EngageBuilder.Dependency dependency) {
    // Providers are created here but nothing is fetched yet, so a module method that returns null
    // throws NullPointerException at the first inject(), not at build().
    this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(module));
    this.eventProvider = DoubleCheck.provider(ObservableProvider.create(module));
    this.subjectProvider = DoubleCheck.provider(SubjectProvider.create(module));
  }

  @Override
  public void inject(FriendPostController target) {
    injectFriendPostController(target);
  }

  public final FriendPostController injectFriendPostController(FriendPostController instance) {
    // The update stream goes into the controller's update-date observable and the track subject
    // into its action observable.
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    FriendPostControllerInjector.injectUpdateDateObservable(instance, eventProvider.get());
    FriendPostControllerInjector.injectActionObservable(instance, subjectProvider.get());
    return instance;
  }

  public static final class FeedItemComponentImplBuilder {
    public EngageBuilder.Scope module;

    public EngageBuilder.Dependency dependency;

    public FeedItemComponentImplBuilder() {
    }

    public FeedItemComponentImplBuilder setModule(EngageBuilder.Scope module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public FeedItemComponentImplBuilder setDependency(EngageBuilder.Dependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    public EngageBuilder.Component build() {
      // Each check throws IllegalStateException when the matching setter was skipped.
      Preconditions.checkBuilderRequirement(module, EngageBuilder.Scope.class);
      Preconditions.checkBuilderRequirement(dependency, EngageBuilder.Dependency.class);
      return new FeedItemComponentImpl(module, dependency);
    }
  }
}
