package app.chat.home;

import tracker.model.TrackBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds share-page tracking events: each method fills a fresh TrackBuilder with an action, a
 * click event and sometimes an extra, then calls track once.
 */
public final class ShareTracker {
    public static final ShareTracker INSTANCE = new ShareTracker();

    public final void trackPageView() {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAction(PageViewConfig.INSTANCE);
        trackBuilder.withClickEvent(SharePageConfig.INSTANCE);
        trackBuilder.track();
    }

    public final void trackShareAttempt(String str, String str2) {
        // Parameters are checked before any builder exists, so a null argument fails without
        // sending a partial event.
        Intrinsics.checkParameterIsNotNull(str, "userId");
        Intrinsics.checkParameterIsNotNull(str2, "id");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAction(ShareAttemptConfig.INSTANCE);
        // The id goes into the click event and the user id into the extra, not the other way
        // round.
        trackBuilder.withClickEvent(new SharePageWithIdConfig(str2));
        trackBuilder.withExtra(new ShareAttemptUserConfig(str));
        trackBuilder.track();
    }

    public final void trackShareCancel(String str, String str2, String str3) {
        Intrinsics.checkParameterIsNotNull(str, "userId");
        Intrinsics.checkParameterIsNotNull(str2, "id");
        Intrinsics.checkParameterIsNotNull(str3, "displayText");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAction(ShareCancelChatConfig.INSTANCE);
        trackBuilder.withClickEvent(new SharePageIdConfig(str2));
        // Both userId and displayText are carried in one extra alongside the id in the click
        // event.
        trackBuilder.withExtra(new ShareCancelEntryConfig(str, str3));
        trackBuilder.track();
    }
}
