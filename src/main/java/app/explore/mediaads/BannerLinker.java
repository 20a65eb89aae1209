/*
 * Links the banner child view to its controller. Right after the base setup, it asks the component
 * to inject the controller's presenter, so the presenter's subjects are set before the linker is
 * used.
 */
package app.explore.mediaads;

import com.lorvodex.matrix.v2.explore.mediaadsbanner.child.MediaAdsBannerChildView;

import lorvodex.lifecycle.linker.ViewLinker;

public final class BannerLinker
  extends ViewLinker<MediaAdsBannerChildView, BannerController, BannerLinker, MediaAdsBannerBuilder.Component>
{
  public BannerLinker(MediaAdsBannerChildView paramMediaAdsBannerChildView, BannerController paramBannerController, MediaAdsBannerBuilder.Component paramComponent)
  {
    super(paramMediaAdsBannerChildView, paramBannerController, paramComponent);
    paramComponent.inject(paramBannerController.getPresenter());
  }
}
