/*
 * Event-section filler for reportPunchTarget. It holds a media source string and a punch id;
 * applied to a LiveEvent.Builder, it maps the string to a HeyMediaSource constant and stores the
 * punch id unchanged.
 */
package app.analytics.events;

import tracker.model.HeyMediaSource;
import tracker.model.LiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaSourceLinkAction extends Lambda<Unit> implements Function1<LiveEvent.Builder, Unit> {
    public final String mediaSource;
    public final String punchID;

    public MediaSourceLinkAction(String mediaSource, String punchID) {
        super(1);
        this.mediaSource = mediaSource;
        this.punchID = punchID;
    }

    public final void configure( LiveEvent.Builder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        HeyMediaSource source;
        // Same mapping as MediaSourceIdAction: five known strings map to their constants, for
        // example "shot_photo" to HEY_MEDIA_SOURCE_shot_photo. Anything else gives UNRECOGNIZED,
        // and null throws NullPointerException.
        switch (mediaSource) {
            case "shot_photo":
                source = HeyMediaSource.HEY_MEDIA_SOURCE_shot_photo;
                break;
            case "shot_video":
                source = HeyMediaSource.HEY_MEDIA_SOURCE_shot_video;
                break;
            case "album_photo":
                source = HeyMediaSource.HEY_MEDIA_SOURCE_album_photo;
                break;
            case "album_video":
                source = HeyMediaSource.HEY_MEDIA_SOURCE_album_video;
                break;
            case "text":
                source = HeyMediaSource.HEY_MEDIA_SOURCE_text;
                break;
            default:
                source = HeyMediaSource.UNRECOGNIZED;
                break;
        }
        receiver.setMediaSource(source);
        // punchID passes through untouched. A change to the source mapping has to be repeated in
        // each class that copies this switch.
        receiver.setPunchId(punchID);
    }

    @Override public Unit invoke(LiveEvent.Builder p1) {
        configure(p1);
        return Unit.INSTANCE;
    }
}
