/*
 * Sets the video_feed source and an instance id on the click-event block.
 * DanmakuTrack.trackDanmakuImpression supplies the instance id argument as feedId.
 */
package app.danmaku.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class VideoFeedNoteAction extends Lambda<Unit> implements Function1<ClickEventBuilder, Unit> {
    public final String $feedId;

    public VideoFeedNoteAction(String feedId) {
        super(1);
        this.$feedId = feedId;
    }

    @Override
    public Unit invoke(ClickEventBuilder clickEventBuilder) {
        apply(clickEventBuilder);
        return Unit.INSTANCE;
    }

    public final void apply(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.setFeedSource(FeedSource2.video_feed);
        // The id is copied unchanged into the builder.
        clickEventBuilder.setInstanceId(this.$feedId);
    }
}
