/*
 * Marks a tracked action as a click on a note, and picks its source type from the reason field of
 * the note captured at construction.
 */
package app.feed.track;

import com.lorvodex.entities.NoteItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class TrackNoteBottom extends Lambda implements Function1 {
    /**
     * Only its reason field is read, and only when invoke runs.
     */
    public final NoteItemBean note;

    public TrackNoteBottom(NoteItemBean noteItemBean) {
        super(1);
        this.note = noteItemBean;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note);
        // An exact string match decides the source: a reason of "cold_start" gives
        // bottom_cold_rec_note, and any other value, including null, gives friend_post. areEqual
        // handles a null reason without throwing, but a null note throws here.
        FeedSourceType feedSourceType = Intrinsics.areEqual(this.note.reason, "cold_start") ? FeedSourceType.bottom_cold_rec_note : FeedSourceType.friend_post;
        actionBuilder.setSourceType(feedSourceType);
        actionBuilder.setAction(ActionType2.click);
    }
}
