/*
 * Maps a media-kind string, stored at construction, to a MediaSource constant and writes it onto a
 * LiveEventBuilder when invoked. The constructor only saves the string; the mapping runs again on
 * every invoke.
 */
package app.analytics.events;

import tracker.model.LiveEventBuilder;
import tracker.model.MediaSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaSourceAlbumSetter extends Lambda<Unit> implements Function1<LiveEventBuilder, Unit> {
    /**
     * Compared case-sensitively with five exact names; any other text maps to UNRECOGNIZED.
     */
    public final String value;

    @Override
    public Unit invoke(LiveEventBuilder liveEventBuilder) {
        configure(liveEventBuilder);
        return Unit.INSTANCE;
    }

    public MediaSourceAlbumSetter(String value) {
        super(1);
        this.value = value;
    }

    public final void configure(LiveEventBuilder $receiver) {
        MediaSource mediaSource;
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // A String switch calls hashCode on the value. A null value therefore throws
        // NullPointerException here instead of reaching default.
        switch (this.value) {
            case "album_photo":
                mediaSource = MediaSource.HEY_MEDIA_SOURCE_album_photo;
                break;
            case "album_video":
                mediaSource = MediaSource.HEY_MEDIA_SOURCE_album_video;
                break;
            case "shot_photo":
                mediaSource = MediaSource.HEY_MEDIA_SOURCE_shot_photo;
                break;
            case "shot_video":
                mediaSource = MediaSource.HEY_MEDIA_SOURCE_shot_video;
                break;
            case "text":
                mediaSource = MediaSource.HEY_MEDIA_SOURCE_text;
                break;
            default:
                // For example, "Album_photo" or "photo" lands here, because matching is exact and
                // case-sensitive.
                mediaSource = MediaSource.UNRECOGNIZED;
                break;
        }
        $receiver.setMediaSource(mediaSource);
    }
}
