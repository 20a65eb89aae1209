/*
 * Event-section filler for reportCardMedia. Applied to a LiveEvent.Builder, it maps the stored
 * media source string to a HeyMediaSource constant and sets the tab name to a fixed label.
 */
package app.analytics.events;

import tracker.model.HeyMediaSource;
import tracker.model.LiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyPunchCardAction extends Lambda<Unit> implements Function1<LiveEvent.Builder, Unit> {
    public final String mediaSource;

    public MyPunchCardAction(String mediaSource) {
        super(1);
        this.mediaSource = mediaSource;
    }

    public final void configure( LiveEvent.Builder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        HeyMediaSource source;
        // Unmatched strings, including ones that differ only in case, give UNRECOGNIZED; a null
        // mediaSource throws NullPointerException at the switch.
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
        // Always the label PunchCardAction writes when hot is false, so both classes report that
        // tab identically.
        receiver.setTabName("我的打卡");
    }

    @Override public Unit invoke(LiveEvent.Builder p1) {
        configure(p1);
        return Unit.INSTANCE;
    }
}
