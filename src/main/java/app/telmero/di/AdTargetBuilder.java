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
     * Uses the same rule as AdsLandingPageBuilder: the title is preferred over the link whenever
     * the title is non-empty.
     */
    public final void fillAdTarget(@NotNull LinkTargetBuilder target) {
        target.setId(banner.getId());
        target.setLink(banner.getTitle().length() == 0 ? banner.getLink() : banner.getTitle());
    }

    @Override
    public Unit invoke(LinkTargetBuilder target) {
        fillAdTarget(target);
        return Unit.INSTANCE;
    }
}
