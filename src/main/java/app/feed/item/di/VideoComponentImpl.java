/*
 * The builder gathers a module and a dependency and refuses to build without both. The constructor
 * then turns three module factories into DoubleCheck providers, and each inject() call reads those
 * providers and writes the results onto the target MineZoController. No value is fetched from the
 * module until the first injection.
 */
package app.feed.item.di;

import app.feed.story.FriendPostFeedWrapper;
import lorvodex.lifecycle.linker.PresenterBinder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import javax.inject.Provider;

/**
 * Dagger component for a MineZoController. Its presenter, update stream and action subject
 * come from a FollowVideoBuilder.VideoModule and are cached once per component.
 */
public final class VideoComponentImpl implements FollowVideoBuilder.VideoComponent {
  public Provider<FollowVideoPresenter> presenterProvider;

  public Provider<Observable<FriendPostFeedWrapper>> eventProvider;

  public Provider<PublishSubject<Object>> subjectProvider;

  public VideoComponentImpl(FollowVideoBuilder.VideoModule module, FollowVideoBuilder.VideoDependency dependency) {
    initialize(module, dependency);
  }

  public static VideoComponentImplBuilder builder() {
    return new VideoComponentImplBuilder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final FollowVideoBuilder.VideoModule module, final FollowVideoBuilder.VideoDependency dependency) {
    // After the first get(), every later get() on these providers returns the cached object, so
    // controllers injected by one component share a presenter, a stream and a subject.
    this.presenterProvider = DoubleCheck.provider(VideoPresenterProvider.create(module));
    this.eventProvider = DoubleCheck.provider(VideoObservableProvider.create(module));
    this.subjectProvider = DoubleCheck.provider(VideoSubjectProvider.create(module));
  }

  @Override
  public void inject(MineZoController target) {
    injectMineZoController(target);
  }

  public final MineZoController injectMineZoController(MineZoController instance) {
    // bindPresenter attaches the FollowVideoPresenter, and the two setters then overwrite the
    // controller's updateDateObservable and mineZoActionObservable fields without null checks.
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    VideoControllerMembersInjector.injectObservable(instance, eventProvider.get());
    VideoControllerMembersInjector.injectSubject(instance, subjectProvider.get());
    return instance;
  }

  public static final class VideoComponentImplBuilder {
    public FollowVideoBuilder.VideoModule module;

    public FollowVideoBuilder.VideoDependency dependency;

    public VideoComponentImplBuilder() {
    }

    public VideoComponentImplBuilder setModule(FollowVideoBuilder.VideoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public VideoComponentImplBuilder setDependency(FollowVideoBuilder.VideoDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    public FollowVideoBuilder.VideoComponent build() {
      // Each missing value raises IllegalStateException here; the setters already refuse null, so
      // only a field that was never set reaches this check.
      Preconditions.checkBuilderRequirement(module, FollowVideoBuilder.VideoModule.class);
      Preconditions.checkBuilderRequirement(dependency, FollowVideoBuilder.VideoDependency.class);
      return new VideoComponentImpl(module, dependency);
    }
  }
}
