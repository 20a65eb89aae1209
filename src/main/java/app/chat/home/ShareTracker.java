/*
 * Records share-screen analytics: a page view, a share attempt and a share cancel. Each method
 * checks its String arguments for null, creates a fresh TrackBuilder, attaches an action, a click
 * event and sometimes an extra configurator, then calls track() last. The action and page-only
 * click configurators are shared singletons. Anything that varies per call, such as the id, the
 * user id or the display text, is wrapped in a new configurator instance.
 */
package app.chat.home;

import tracker.model.TrackBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class ShareTracker {
    public static final ShareTracker INSTANCE = new ShareTracker();

    public final void trackPageView() {
        // The page view carries no id and no extra, only the action and the share-page feed
        // source.
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAction(PageViewConfig.INSTANCE);
        trackBuilder.withClickEvent(SharePageConfig.INSTANCE);
        trackBuilder.track();
    }

    public final void trackShareAttempt(String userId, String id) {
        // All three arguments are checked before the builder exists, so a null throws without an
        // event being started.
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(id, "id");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAction(ShareAttemptConfig.INSTANCE);
        // The id goes into the click event, while userId goes into the extra built on the next
        // line.
        trackBuilder.withClickEvent(new SharePageWithIdConfig(id));
        trackBuilder.withExtra(new ShareAttemptUserConfig(userId));
        trackBuilder.track();
    }

    public final void trackShareCancel(String userId, String id, String displayText) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(id, "id");
        // displayText is also checked here, even though it only reaches the extra.
        Intrinsics.checkParameterIsNotNull(displayText, "displayText");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAction(ShareCancelChatConfig.INSTANCE);
        trackBuilder.withClickEvent(new SharePageIdConfig(id));
        // The user id and display text are bundled into a single extra configurator, in that
        // argument order.
        trackBuilder.withExtra(new ShareCancelEntryConfig(userId, displayText));
        trackBuilder.track();
    }
}
