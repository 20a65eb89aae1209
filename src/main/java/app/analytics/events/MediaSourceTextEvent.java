/*
 * Fills a LiveEventBuilder with zeroed start and end values, a media source derived from a
 * source-type string, and a source id, both strings captured at construction. The start and end
 * values are written before the source is resolved, so they are already set if the switch throws
 * on a null type.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.LiveEventBuilder;
import tracker.model.MediaSource;

public final class MediaSourceTextEvent extends Lambda implements Function1 {
    public final String sourceId;
    public final String sourceType;

    public MediaSourceTextEvent(String sourceType, String sourceId) {
        super(1);
        this.sourceType = sourceType;
        this.sourceId = sourceId;
    }

    public final void configureMediaSource(LiveEventBuilder liveEventBuilder) {
        MediaSource mediaSource;
        liveEventBuilder.setStartValue("0");
        liveEventBuilder.setEndValue("0");
        String str = this.sourceType;
        // "album_photo" maps to HEY_MEDIA_SOURCE_album_photo; strings outside the five cases map
        // to UNRECOGNIZED.
        switch (str) {
            case "shot_photo":
                mediaSource = MediaSource.HEY_MEDIA_SOURCE_shot_photo;
                break;
            case "shot_video":
                mediaSource = MediaSource.HEY_MEDIA_SOURCE_shot_video;
                break;
            case "album_photo":
                mediaSource = MediaSource.HEY_MEDIA_SOURCE_album_photo;
                break;
            case "album_video":
                mediaSource = MediaSource.HEY_MEDIA_SOURCE_album_video;
                break;
            case "text":
                mediaSource = MediaSource.HEY_MEDIA_SOURCE_text;
                break;
            default:
                mediaSource = MediaSource.UNRECOGNIZED;
                break;
        }
        liveEventBuilder.setMediaSource(mediaSource);
        // sourceId is passed through unchanged as the builder's source id.
        liveEventBuilder.setSourceId(this.sourceId);
    }

    @Override
    public Object invoke(Object obj) {
        configureMediaSource((LiveEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
