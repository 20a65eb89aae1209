/*
 * Function object that sets the feed source on a ClickEventBuilder. sendTrace hands one to
 * TrackBuilder.pageType, and every PermissionTracker event passes welcome_page as the source.
 */
package app.login.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class PageTypeBuilder extends Lambda<Unit> implements Function1<ClickEventBuilder, Unit> {

    public final FeedSource2 source;

    public PageTypeBuilder(FeedSource2 feedSource2) {
        super(1);
        this.source = feedSource2;
    }

    @Override
    public Unit invoke(ClickEventBuilder clickEventBuilder) {
        configure(clickEventBuilder);
        return Unit.INSTANCE;
    }

    public final void configure(ClickEventBuilder clickEventBuilder) {
        // A null builder throws here before setSource runs; the stored source itself is not
        // checked.
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setSource(this.source);
    }
}
