/*
 * Builds a full note impression on an ImpressionBuilder from a note feed plus a caption, a note
 * type name and a flag supplied by the caller. Identity and source come from the note feed, the
 * type fields from noteTypeName, and the caption from text.
 */
package app.feed.tracking2;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.app.note.domain.mapper.FeedSourceMapper;
import tracker.model.ImpressionBuilder;

public final class NoteFullTrack extends Lambda implements Function1 {

    public final NoteFeed noteFeed;

    public final String text;

    public final String noteTypeName;

    public final boolean flag;

    public NoteFullTrack(NoteFeed noteFeed, String text, String noteTypeName, boolean flag) {
        super(1);
        this.noteFeed = noteFeed;
        this.text = text;
        this.noteTypeName = noteTypeName;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.id(this.noteFeed.getId());
        String str = this.text;
        // A null caption is sent as an empty string rather than null.
        if (str == null) {
            str = "";
        }
        impressionBuilder.text(str);
        impressionBuilder.source(FeedSourceMapper.companion.sourceType(this.noteFeed.getType()));
        impressionBuilder.userId(this.noteFeed.getUser().getId());
        // The type name is written twice: once mapped to a note type by FeedSourceMapper and once
        // as the raw name.
        impressionBuilder.noteType(FeedSourceMapper.companion.noteType(this.noteTypeName));
        impressionBuilder.noteTypeName(this.noteTypeName);
        impressionBuilder.flag(this.flag);
    }
}
