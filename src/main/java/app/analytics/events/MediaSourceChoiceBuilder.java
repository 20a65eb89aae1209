/*
 * Translates a media-source key captured at construction into a MediaSource value and sets it on a
 * LiveEventBuilder, using the same five keys and fallback as MediaSourceBuilder. Calling invoke
 * runs applyMediaSource, which rejects a null builder before it switches on the key.
 */
package app.analytics.events;

import tracker.model.LiveEventBuilder;
import tracker.model.MediaSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaSourceChoiceBuilder extends Lambda<Unit> implements Function1<LiveEventBuilder, Unit> {
    /**
     * Not checked for null when stored; a null fails later, inside the switch.
     */
    public final String source;

    public MediaSourceChoiceBuilder(String source) {
        super(1);
        this.source = source;
    }

    @Override
    public Unit invoke(LiveEventBuilder liveEventBuilder) {
        applyMediaSource(liveEventBuilder);
        return Unit.INSTANCE;
    }

    public final void applyMediaSource(LiveEventBuilder liveEventBuilder) {
        Intrinsics.checkNotNullParameter(liveEventBuilder, "$receiver");
        String str = this.source;
        // Unknown source keys map to UNRECOGNIZED
        MediaSource mediaSource;
        // Each of the five known keys picks its HEY_MEDIA_SOURCE_ counterpart, so "album_photo"
        // gives HEY_MEDIA_SOURCE_album_photo. Any other key, including one with a trailing space
        // such as "text ", gives UNRECOGNIZED.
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
}
