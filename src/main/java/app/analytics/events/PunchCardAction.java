/*
 * Event-section filler for reportMediaSourceFlag. It maps the stored media source string to a
 * HeyMediaSource constant on a LiveEvent.Builder and picks the tab name from the hot flag.
 */
package app.analytics.events;

import tracker.model.HeyMediaSource;
import tracker.model.LiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PunchCardAction extends Lambda<Unit> implements Function1<LiveEvent.Builder, Unit> {
    public final String mediaSource;
    public final boolean hot;

    public PunchCardAction(String mediaSource, boolean hot) {
        super(1);
        this.mediaSource = mediaSource;
        this.hot = hot;
    }

    public final void configure( LiveEvent.Builder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        HeyMediaSource source;
        // Five exact strings map to their constants, for example "text" to HEY_MEDIA_SOURCE_text.
        // Anything else gives UNRECOGNIZED, and null throws NullPointerException.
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
        // hot true writes one fixed label; false writes the other, which is the label
        // MyPunchCardAction always writes. So reportMediaSourceFlag("text", false) and
        // reportCardMedia("text") fill identical event sections.
        receiver.setTabName(hot? "热门打卡" : "我的打卡");
    }

    @Override public Unit invoke(LiveEvent.Builder p1) {
        configure(p1);
        return Unit.INSTANCE;
    }
}
