/*
 * Writes the video_feed source and an instance id into the click-event block of an event.
 * DanmakuTrack.trackNoteImpression passes its instancedId argument here.
 */
package app.danmaku.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class VideoFeedInstanceAction extends Lambda<Unit> implements Function1<ClickEventBuilder, Unit> {
    public final String $instanceId;

    public VideoFeedInstanceAction(String instanceId) {
        super(1);
        this.$instanceId = instanceId;
    }

    @Override
    public Unit invoke(ClickEventBuilder clickEventBuilder) {
        apply(clickEventBuilder);
        return Unit.INSTANCE;
    }

    public final void apply(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.setFeedSource(FeedSource2.video_feed);
        // The id is forwarded without checks, so a null id stays null in the event.
        clickEventBuilder.setInstanceId(this.$instanceId);
    }
}
