package app.telmero.di;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import matrix.nearby.model.BannerModel;

import tracker.model.AdsType;
import tracker.model.NoteRequestBuilder;

/**
 * Impression builder for ads landing page
 */
public final class AdsLandingPageBuilder extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {

    public final BannerModel banner;

    public AdsLandingPageBuilder(BannerModel banner) {
        super(1);
        this.banner = banner;
    }

    /**
     * Reports the banner's link, and falls back to its title only when the link is empty. A null
     * link would throw.
     */
    public final void fillLandingPage(@NotNull NoteRequestBuilder request) {
        request.setId(banner.getId());
        request.setLink(banner.getLink().length() == 0 ? banner.getTitle() : banner.getLink());

        // The ads type is always landing page, whatever the banner content.
        request.setAdsType(AdsType.ADS_TYPE_LANDING_PAGE);
    }

    @Override
    public Unit invoke(NoteRequestBuilder request) {
        fillLandingPage(request);
        return Unit.INSTANCE;
    }
}
