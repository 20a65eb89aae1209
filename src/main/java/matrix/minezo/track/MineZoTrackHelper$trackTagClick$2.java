/*
 * Page-building callback for a hashtag click that chooses the page instance from where the note
 * was shown.
 */
package matrix.minezo.track;

import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo;
import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.PageBuilder;
import tracker.model.PageInstance;

public final class MineZoTrackHelper$trackTagClick$2 extends Lambda implements Function1 {
    public final boolean isNoteDetail;
    public final BaseNoteMineZo note;

    public MineZoTrackHelper$trackTagClick$2(boolean isNoteDetail, BaseNoteMineZo note) {
        super(1);
        this.isNoteDetail = isNoteDetail;
        this.note = note;
    }

    @Override
    public Object invoke(Object o) {
        invoke((PageBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(PageBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        PageInstance pageInstance;
        // The detail flag wins over the feed check, so a detail click gives note_detail_r10 even
        // for a note feed. Otherwise a first entry that is a note gives note_feed, and anything
        // else gives follow_feed.
        if (isNoteDetail) {
            pageInstance = PageInstance.note_detail_r10;
        } else if (note.getNoteList().get(0).isNote()) {
            pageInstance = PageInstance.note_feed;
        } else {
            pageInstance = PageInstance.follow_feed;
        }
        builder.setPageInstance(pageInstance);
    }
}
