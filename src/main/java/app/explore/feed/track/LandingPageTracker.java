/*
 * Fills a NoteRequest builder with a page id, name and url and marks the ads type as landing page;
 * the three strings are passed through without null checks.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.AdsType;
import tracker.model.NoteRequest;

public final class LandingPageTracker extends Lambda<Unit> implements Function1<NoteRequest.Builder, Unit> {
    public final String pageId;

    public final String pageName;

    public final String pageUrl;

    public LandingPageTracker(String pageId, String pageName, String pageUrl) {
        super(1);
        this.pageId = pageId;
        this.pageName = pageName;
        this.pageUrl = pageUrl;
    }

    public final void populate(NoteRequest.Builder invoke) {
        invoke.setId(this.pageId);
        invoke.setName(this.pageName);
        invoke.setAdsType(AdsType.ADS_TYPE_LANDING_PAGE);
        invoke.setUrl(this.pageUrl);
    }

    @Override
    public Unit invoke(NoteRequest.Builder obj) {
        // Delegates all work to populate, so the object can be handed to the tracking builder as a
        // one-argument function.
        populate(obj);
        return Unit.INSTANCE;
    }
}
