/*
 * Singleton that keeps guide display state and sends the guide's tracking events. The floating tip
 * flag is stored in the default KeyValueStore, while guideShown is a static field in process
 * memory. Each track method builds a fresh TrackBuilder and hands it blocks for the click event,
 * action and page name, plus a caption for back and slide. It then calls track().
 */
package app.feed.layout;

import tracker.model.TrackBuilder;
import app.core.utils.storage.KeyValueStore;

public final class TrackingGuide {

    public static final TrackingGuide INSTANCE = new TrackingGuide();

    /**
     * Starts false. Within this class, only markGuideShown and resetGuideShown change it.
     */
    public static boolean guideShown;

    public final boolean shouldShowFloatingTip() {
        // Reads the stored flag with a default of false, so the tip counts as due until
        // markFloatingTipGuideShown writes true under the same key.
        return !KeyValueStore.getDefault().getBoolean("key_show_halfscreen_floating_tip_guide", false);
    }

    public final void markFloatingTipGuideShown() {
        KeyValueStore.getDefault().putBoolean("key_show_halfscreen_floating_tip_guide", true);
    }

    public final void markGuideShown() {
        guideShown = true;
    }

    public final boolean isGuideShown() {
        return guideShown;
    }

    public final void resetGuideShown() {
        guideShown = false;
    }

    public final void trackPageView(String pageUrl) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(ResurrectLandingPageView.INSTANCE);
        trackBuilder.withAction(PageViewEvent.INSTANCE);
        trackBuilder.withPageName(new GuidePageViewNameEvent(pageUrl));
        trackBuilder.track();
    }

    public final void trackGuideBack(String pageUrl, boolean z) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(ResurrectLandingPageEvent.INSTANCE);
        trackBuilder.withAction(BackToPreviousEvent.INSTANCE);
        trackBuilder.withPageName(new GuideNameEvent(pageUrl));
        // The caption encodes z as "1" for true and "2" for false.
        trackBuilder.withCaption(new GuideChoiceEvent(z));
        trackBuilder.track();
    }

    public final void trackGuideSlide(String pageUrl) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(ResurrectLandingPageExposure.INSTANCE);
        trackBuilder.withAction(GuideImpressionEvent.INSTANCE);
        trackBuilder.withCaption(SlideToBottomEvent.INSTANCE);
        trackBuilder.withPageName(new GuideSlideNameEvent(pageUrl));
        trackBuilder.track();
    }

    /**
     * Kotlin default-argument entry point: mask value 2 resets z to false, so a call that omits it
     * reports the choice as "2".
     */
    public static void trackGuideBack$default(TrackingGuide trackingGuide, String pageUrl, boolean z, int mask, Object obj) {
        if ((mask & 2) != 0) {
            z = false;
        }
        trackingGuide.trackGuideBack(pageUrl, z);
    }

    public final void trackPageEnd(String pageUrl) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(ResurrectLandingPageClick.INSTANCE);
        trackBuilder.withAction(PageEndEvent.INSTANCE);
        trackBuilder.withPageName(new GuidePageEndNameEvent(pageUrl));
        trackBuilder.track();
    }
}
