/*
 * Kotlin Function1 holding one source-type string; on invocation it converts that string to a
 * MediaSource value and stores it on the supplied LiveEventBuilder. Nothing else on the builder is
 * touched, and instances are immutable once built.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.LiveEventBuilder;
import tracker.model.MediaSource;

public final class MediaSourceFrameEvent extends Lambda implements Function1 {
    public final String sourceType;

    public MediaSourceFrameEvent(String sourceType) {
        super(1);
        this.sourceType = sourceType;
    }

    public final void configureMediaSource(LiveEventBuilder liveEventBuilder) {
        MediaSource mediaSource;
        String str = this.sourceType;
        // Five literals map one-to-one onto named constants; for example "shot_video" gives
        // HEY_MEDIA_SOURCE_shot_video, any other non-null string yields UNRECOGNIZED, and null
        // fails with NullPointerException.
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
    }

    @Override
    public Object invoke(Object obj) {
        configureMediaSource((LiveEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
