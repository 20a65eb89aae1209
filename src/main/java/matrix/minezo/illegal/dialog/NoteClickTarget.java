/*
 * Tracking lambda that fills a ClickEventBuilder with a source derived from the note's type and
 * with the note id. reportClick creates one per click for withSource.
 */
package matrix.minezo.illegal.dialog;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource2;
import tracker.model.ClickEventBuilder;

public final class NoteClickTarget extends Lambda implements Function1 {
    public final NoteFeed feed;

    public NoteClickTarget(NoteFeed noteFeed) {
        super(1);
        this.feed = noteFeed;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        // Only a type exactly equal to "normal" gives note_detail_r10; any other type, null
        // included, gives video_feed.
        clickEventBuilder.setSource(Intrinsics.areEqual((Object) this.feed.getType(), (Object) "normal") ? FeedSource2.note_detail_r10 : FeedSource2.video_feed);
        clickEventBuilder.setInstanceId(this.feed.getId());
    }
}
