package matrix.minezo.illegal.dialog;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import p.Unit;
import p.z.b.Function1;
import p.z.c.Intrinsics;
import p.z.c.Lambda;

import tracker.model.FeedSource2;
import tracker.model.ClickEventBuilder;

/**
 * Fills the source part of the modal-show event from the feed type.
 */
public final class NoteImpressionTarget extends Lambda implements Function1 {
    public final NoteFeed feed;

    public NoteImpressionTarget(NoteFeed noteFeed) {
        super(1);
        this.feed = noteFeed;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.b(clickEventBuilder, "$receiver");
        // Only type "normal" maps to the note detail source; every other type, including null,
        // counts as video feed.
        clickEventBuilder.setSource(Intrinsics.a((Object) this.feed.getType(), (Object) "normal") ? FeedSource2.note_detail_r10 : FeedSource2.video_feed);
        clickEventBuilder.setInstanceId(this.feed.getId());
    }
}
