/*
 * Holds one media-source key and, when invoked with a LiveEventBuilder, converts the key to a
 * MediaSource and stores it on that builder. The conversion runs on every call, not in the
 * constructor, so a bad key surfaces only when the callback runs.
 */
package app.analytics.events;

import tracker.model.LiveEventBuilder;
import tracker.model.MediaSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaSourceOptionBuilder extends Lambda<Unit> implements Function1<LiveEventBuilder, Unit> {
    public final String source;

    public MediaSourceOptionBuilder(String source) {
        super(1);
        this.source = source;
    }

    @Override
    public Unit invoke(LiveEventBuilder liveEventBuilder) {
        // Delegates to applyMediaSource and returns Unit so that the object fits the Function1
        // contract.
        applyMediaSource(liveEventBuilder);
        return Unit.INSTANCE;
    }

    public final void applyMediaSource(LiveEventBuilder liveEventBuilder) {
        Intrinsics.checkNotNullParameter(liveEventBuilder, "$receiver");
        String str = this.source;
        // Unknown source keys map to UNRECOGNIZED
        MediaSource mediaSource;
        // Only exact matches count: "shot_photo" becomes HEY_MEDIA_SOURCE_shot_photo, while
        // "photo" falls through to UNRECOGNIZED. A null key throws NullPointerException.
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
