/*
 * Links a card view to its controller and holds one native ads banner child, built against the
 * card view and the component, which is attached on demand.
 */
package matrix.home.card;

import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import lorvodex.lifecycle.linker.ViewLinker;
import matrix.home.card.banner.BannerChildLinker;
import matrix.home.card.banner.NativeAdsBannerChildBuilder;

public final class BannerLinker extends ViewLinker<CardView, BannerController, BannerLinker, CommonCardBuilder.Component> {
    public final BannerChildLinker childLinker;

    public BannerLinker(CardView cardView, BannerController bannerController, CommonCardBuilder.Component component) {
        super(cardView, bannerController, component);
        this.childLinker = new NativeAdsBannerChildBuilder(component).build(cardView);
    }

    public final void attachBannerChild() {
        // The contains check makes repeated binds idempotent: the child view is added and attached
        // only once, since adding a view that already has a parent would throw.
        if (!getChildren().contains(this.childLinker)) {
            ((FrameLayout) getView()).addView(this.childLinker.getView());
            attachChild(this.childLinker);
        }
    }
}
