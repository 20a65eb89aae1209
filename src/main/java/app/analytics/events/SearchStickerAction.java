/*
 * Event-section filler for reportSearchSticker. It stores a search text and a sticker id and
 * writes both to a LiveEvent.Builder as given, with no media source mapping.
 */
package app.analytics.events;

import tracker.model.LiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchStickerAction extends Lambda<Unit> implements Function1<LiveEvent.Builder, Unit> {
    public final String searchContent;
    public final String stickerID;

    public SearchStickerAction(String searchContent, String stickerID) {
        super(1);
        this.searchContent = searchContent;
        this.stickerID = stickerID;
    }

    /**
     * Unlike the media-source classes, nothing here can fall to UNRECOGNIZED; both values pass
     * through unchanged.
     */
    public final void configure( LiveEvent.Builder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setSearchContent(searchContent);
        receiver.setStickerId(stickerID);
    }

    @Override public Unit invoke(LiveEvent.Builder p1) {
        configure(p1);
        return Unit.INSTANCE;
    }
}
