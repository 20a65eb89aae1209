/*
 * Maps a raw media-source key held from construction to a MediaSource enum value and writes it
 * onto a LiveEventBuilder. invoke delegates to applyMediaSource, which checks the receiver,
 * switches on the stored key and sets the result. The key is fixed at construction, so each
 * instance always writes the same value.
 */
package app.analytics.events;

import tracker.model.LiveEventBuilder;
import tracker.model.MediaSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaSourceBuilder extends Lambda<Unit> implements Function1<LiveEventBuilder, Unit> {
    /**
     * Raw key such as "shot_video", compared by exact, case-sensitive string equality.
     */
    public final String source;

    public MediaSourceBuilder(String source) {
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
        // A null source throws NullPointerException here rather than reaching the default branch;
        // "Shot_Photo" differs in case from "shot_photo" and so yields UNRECOGNIZED.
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
