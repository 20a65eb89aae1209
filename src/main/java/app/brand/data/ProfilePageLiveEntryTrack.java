/*
 * Sets the page type of a click event to the profile page; the shared INSTANCE carries no state,
 * so one object serves every caller.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * Fixes the page type to profile_page. Its behaviour matches ProfilePageTrack and
 * ProfilePageViewTrack.
 */
public final class ProfilePageLiveEntryTrack extends Lambda implements Function1 {
    public static final ProfilePageLiveEntryTrack INSTANCE = new ProfilePageLiveEntryTrack();

    public ProfilePageLiveEntryTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The generic entry point casts its argument, so anything but a ClickEventBuilder throws
        // before any field is set.
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setPageType(FeedSource2.profile_page);
    }
}
