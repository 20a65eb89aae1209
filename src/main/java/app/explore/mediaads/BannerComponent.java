/*
 * Wires the ad banner inside a card. The router supplies one memoized presenter. The dependency
 * supplies the click subject for the controller, and the banner event, feedback, scroll and
 * tracking values for the presenter. The controller and presenter are injected separately through
 * the two inject overloads, and BannerLinker triggers the presenter injection. Every dependency
 * value is null-checked at injection time, so a missing subject fails while the banner is being
 * built.
 */
package app.explore.mediaads;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import feedback.type.CommonFeedbackChannel;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class BannerComponent
  implements MediaAdsBannerBuilder.Component
{
  public final MediaAdsBannerBuilder.Dependency dependency;
  public Provider<MediaAdsBannerPresenter> presenterProvider;
  
  public BannerComponent(MediaAdsBannerBuilder.Router paramRouter, MediaAdsBannerBuilder.Dependency paramDependency)
  {
    this.dependency = paramDependency;
    initialize(paramRouter, paramDependency);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  public final void initialize(MediaAdsBannerBuilder.Router paramRouter, MediaAdsBannerBuilder.Dependency paramDependency)
  {
    // Only the presenter is cached. The dependency is read again on each injection call, so its
    // values are not memoized here.
    this.presenterProvider = DoubleCheck.provider(BannerPresenterFactory.create(paramRouter));
  }
  
  public final BannerController injectBannerController(BannerController paramBannerController)
  {
    PresenterBinder.bindPresenter(paramBannerController, this.presenterProvider.get());
    // This subject goes to the controller rather than the presenter because
    // BannerController.onAttach subscribes to it, and onAttach throws if the field is still null.
    BannerControllerInjector.injectBindSubject(paramBannerController, (io.reactivex.subjects.PublishSubject)Preconditions.checkNotNull(this.dependency.getItemClickEvent(), "Cannot return null from a non-@Nullable component method"));
    return paramBannerController;
  }
  
  public final MediaAdsBannerPresenter injectMediaAdsBannerPresenter(MediaAdsBannerPresenter paramMediaAdsBannerPresenter)
  {
    // Each value is checked just before its setter. A null from the dependency therefore throws
    // after the earlier fields on this presenter have already been set.
    BannerPresenterInjector.injectMediaAdsBannerEventSubject(paramMediaAdsBannerPresenter, (io.reactivex.subjects.PublishSubject)Preconditions.checkNotNull(this.dependency.getMediaAdsBannerEvent(), "Cannot return null from a non-@Nullable component method"));
    BannerPresenterInjector.injectFeedbackItemClickSubject(paramMediaAdsBannerPresenter, (io.reactivex.subjects.PublishSubject)Preconditions.checkNotNull(this.dependency.getFeedbackItemClick(), "Cannot return null from a non-@Nullable component method"));
    BannerPresenterInjector.injectCanVerticalScrollSubject(paramMediaAdsBannerPresenter, (io.reactivex.subjects.PublishSubject)Preconditions.checkNotNull(this.dependency.getCanVerticalScroll(), "Cannot return null from a non-@Nullable component method"));
    BannerPresenterInjector.injectTrackDataInfo(paramMediaAdsBannerPresenter, Preconditions.checkNotNull(this.dependency.getTrackDataInfo(), "Cannot return null from a non-@Nullable component method"));
    return paramMediaAdsBannerPresenter;
  }
  
  @Override
  public void inject(BannerController paramBannerController)
  {
    injectBannerController(paramBannerController);
  }
  
  @Override
  public void inject(MediaAdsBannerPresenter paramMediaAdsBannerPresenter)
  {
    injectMediaAdsBannerPresenter(paramMediaAdsBannerPresenter);
  }
  
  public static final class Builder
  {
    public MediaAdsBannerBuilder.Dependency dependency;
    public MediaAdsBannerBuilder.Router router;
    
    public MediaAdsBannerBuilder.Component build()
    {
      // Both inputs are required; build throws IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(this.router, MediaAdsBannerBuilder.Router.class);
      Preconditions.checkBuilderRequirement(this.dependency, MediaAdsBannerBuilder.Dependency.class);
      return new BannerComponent(this.router, this.dependency);
    }
    
    public Builder dependency(MediaAdsBannerBuilder.Dependency paramDependency)
    {
      this.dependency = Preconditions.checkNotNull(paramDependency);
      return this;
    }
    
    public Builder router(MediaAdsBannerBuilder.Router paramRouter)
    {
      this.router = Preconditions.checkNotNull(paramRouter);
      return this;
    }
  }
}
