/*
 * Records both a media source and an enabled flag on a LiveEventBuilder, using a source-type
 * string and a boolean captured at construction. The string is mapped onto MediaSource first, with
 * unknown values becoming UNRECOGNIZED, and the flag is written afterwards.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.LiveEventBuilder;
import tracker.model.MediaSource;

public final class MediaSourceFlagEvent extends Lambda implements Function1 {
    public final boolean enabled;
    public final String sourceType;

    public MediaSourceFlagEvent(String sourceType, boolean enabled) {
        super(1);
        this.sourceType = sourceType;
        this.enabled = enabled;
    }

    public final void configureMediaSource(LiveEventBuilder liveEventBuilder) {
        MediaSource mediaSource;
        String str = this.sourceType;
        // Matching is exact and case-sensitive; for example "text" maps to HEY_MEDIA_SOURCE_text
        // and "texts" to UNRECOGNIZED, while null throws NullPointerException before either setter
        // runs.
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
        // The flag is set whether or not the source was recognized.
        liveEventBuilder.setEnabled(this.enabled);
    }

    @Override
    public Object invoke(Object obj) {
        configureMediaSource((LiveEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
