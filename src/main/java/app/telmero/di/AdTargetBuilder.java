/*
 * Fills a LinkTargetBuilder from one banner with its id and a link, which is the banner link or,
 * when that link is empty, the banner title.
 */
package app.telmero.di;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import matrix.nearby.model.BannerModel;

import tracker.model.LinkTargetBuilder;

public final class AdTargetBuilder extends Lambda<Unit> implements Function1<LinkTargetBuilder, Unit> {
    public final BannerModel banner;

    public AdTargetBuilder(BannerModel banner) {
        super(1);
        this.banner = banner;
    }

    /**
     * Uses the same rule as AdsLandingPageBuilder: the banner's link, or its title when the link
     * is empty.
     */
    public final void fillAdTarget(@NotNull LinkTargetBuilder target) {
        target.setId(banner.getId());
        // Example: a banner with link "" and title "Sale" reports "Sale", while a non-empty link
        // is reported unchanged and the title is ignored.
        target.setLink(banner.getLink().length() == 0 ? banner.getTitle() : banner.getLink());
    }

    @Override
    public Unit invoke(LinkTargetBuilder target) {
        fillAdTarget(target);
        return Unit.INSTANCE;
    }
}
