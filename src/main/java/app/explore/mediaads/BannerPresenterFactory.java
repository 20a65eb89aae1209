/*
 * Supplies MediaAdsBannerPresenter from the router's presenter(). BannerComponent wraps this
 * factory in DoubleCheck, so the controller binding and the injection in BannerLinker see one
 * instance.
 */
package app.explore.mediaads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerPresenterFactory
  implements Factory<MediaAdsBannerPresenter>
{
  public final MediaAdsBannerBuilder.Router router;
  
  public BannerPresenterFactory(MediaAdsBannerBuilder.Router router)
  {
    this.router = router;
  }
  
  public static BannerPresenterFactory create(MediaAdsBannerBuilder.Router paramRouter)
  {
    return new BannerPresenterFactory(paramRouter);
  }
  
  public static MediaAdsBannerPresenter providePresenter(MediaAdsBannerBuilder.Router paramRouter)
  {
    // A null presenter from the router throws NullPointerException with this message.
    return Preconditions.checkNotNull(paramRouter.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public MediaAdsBannerPresenter get()
  {
    return providePresenter(this.router);
  }
}
