/*
 * Writes both a media source and a free-form description onto a LiveEventBuilder. The source key
 * is mapped to a MediaSource through the same switch as the other media-source builders, with
 * UNRECOGNIZED as the fallback, and then the stored description is copied across unchanged.
 */
package app.analytics.events;

import tracker.model.LiveEventBuilder;
import tracker.model.MediaSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaSourceWithDescriptionBuilder extends Lambda<Unit> implements Function1<LiveEventBuilder, Unit> {
    public final String source;
    /**
     * Passed to setDescription as it is, with no null or length check in this class.
     */
    public final String description;

    public MediaSourceWithDescriptionBuilder(String source, String description) {
        super(1);
        this.source = source;
        this.description = description;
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
        // A null source throws NullPointerException here, so neither setter runs and the builder
        // is left untouched.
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
        // Runs after setMediaSource; an unknown key such as "gif" still sets UNRECOGNIZED and then
        // the description.
        liveEventBuilder.setDescription(this.description);
    }
}
