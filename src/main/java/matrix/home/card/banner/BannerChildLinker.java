/*
 * Links the native ads banner child view with its controller. On construction it passes the
 * controller's presenter to the component, which then injects the subjects and feedback channel
 * into that presenter.
 */
package matrix.home.card.banner;

import com.lorvodex.matrix.v2.explore.nativeadsbanner.child.NativeAdsBannerChildView;

import lorvodex.lifecycle.linker.ViewLinker;

public final class BannerChildLinker extends ViewLinker<
    NativeAdsBannerChildView,
    BannerChildController,
    BannerChildLinker,
    NativeAdsBannerChildBuilder.Component> {
  public BannerChildLinker(
      NativeAdsBannerChildView nativeAdsBannerChildView,
      BannerChildController bannerChildController,
      NativeAdsBannerChildBuilder.Component component) {
    super(nativeAdsBannerChildView, bannerChildController, component);
    component.setPresenter(bannerChildController.getPresenter());
  }
}
