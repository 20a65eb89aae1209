/*
 * Writes a media source and a user id into a LiveEventBuilder from two strings captured at
 * construction. The source-type string is mapped to MediaSource with an UNRECOGNIZED fallback, and
 * the second string, though held in sourceId, is written as the user id.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.LiveEventBuilder;
import tracker.model.MediaSource;

public final class MediaSourceUserEvent extends Lambda implements Function1 {
    public final String sourceId;
    public final String sourceType;

    public MediaSourceUserEvent(String sourceType, String sourceId) {
        super(1);
        this.sourceType = sourceType;
        this.sourceId = sourceId;
    }

    public final void configureMediaSource(LiveEventBuilder liveEventBuilder) {
        MediaSource mediaSource;
        String str = this.sourceType;
        // Exact match only: "shot_video" yields HEY_MEDIA_SOURCE_shot_video, other text yields
        // UNRECOGNIZED, and null throws NullPointerException, leaving the user id unset.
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
        // The user id is set even when the source is UNRECOGNIZED.
        liveEventBuilder.setUserId(this.sourceId);
    }

    @Override
    public Object invoke(Object obj) {
        configureMediaSource((LiveEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
