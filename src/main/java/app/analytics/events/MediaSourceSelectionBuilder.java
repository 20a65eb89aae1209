/*
 * Sets the media source of a live event from a string key chosen when the object is built. invoke
 * hands the LiveEventBuilder to applyMediaSource, which checks it for null, maps the key through a
 * five-case switch with an UNRECOGNIZED fallback and calls setMediaSource once.
 */
package app.analytics.events;

import tracker.model.LiveEventBuilder;
import tracker.model.MediaSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaSourceSelectionBuilder extends Lambda<Unit> implements Function1<LiveEventBuilder, Unit> {
    /**
     * Immutable after construction, so reusing one instance on several builders gives each of them
     * the same media source.
     */
    public final String source;

    public MediaSourceSelectionBuilder(String source) {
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
        // "text" maps to HEY_MEDIA_SOURCE_text, while "video" matches no case and yields
        // UNRECOGNIZED. The switch throws NullPointerException if the key is null.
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
