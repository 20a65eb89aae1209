/*
 * Records GIF-picker analytics on the message chat page. Each method makes its own TrackBuilder,
 * attaches a click-event configurator, an action configurator and sometimes an extra configurator,
 * then calls track() last. Opening the picker logs a GIF-target impression, a keyword search logs
 * a GIF-choose impression carrying the keyword, and choosing a result logs a GIF-choose click
 * carrying the keyword and the index.
 */
package app.chat.home;

import tracker.model.TrackBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class GifKeywordTracker {
    public static final GifKeywordTracker INSTANCE = new GifKeywordTracker();

    public final void trackGifChooseOpen() {
        // The builder is local, so no builder state is shared between calls or between threads.
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(MessageChatPageConfig.INSTANCE);
        trackBuilder.withAction(GifTargetImpressionConfig.INSTANCE);
        trackBuilder.track();
    }

    public final void trackKeywordSearch(String keyword) {
        // Throws on a null keyword before any builder is created, so no partial event is started.
        Intrinsics.checkParameterIsNotNull(keyword, "keyword");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withExtra(new KeywordConfig(keyword));
        trackBuilder.withClickEvent(KeywordChatPageConfig.INSTANCE);
        trackBuilder.withAction(GifChooseImpressionConfig.INSTANCE);
        trackBuilder.track();
    }

    /**
     * i is stored unchanged as the index extra beside the keyword; no range check is made, so
     * negative values pass through.
     */
    public final void trackKeywordResult(String keyword, int i) {
        Intrinsics.checkParameterIsNotNull(keyword, "keyword");
        TrackBuilder trackBuilder = new TrackBuilder();
        // A new KeywordIndexConfig is made per call because keyword and index differ each time;
        // the other two configurators are shared singletons.
        trackBuilder.withExtra(new KeywordIndexConfig(keyword, i));
        trackBuilder.withClickEvent(KeywordIndexChatPageConfig.INSTANCE);
        trackBuilder.withAction(GifChooseClickConfig.INSTANCE);
        trackBuilder.track();
    }
}
