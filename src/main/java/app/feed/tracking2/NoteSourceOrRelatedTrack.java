/*
 * Tags an ActionBuilder event with the note target and picks its source from the list position
 * fixed at construction.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class NoteSourceOrRelatedTrack extends Lambda implements Function1 {

    /**
     * This is only compared with zero, so any non-zero value, negative ones included, selects
     * note_related_notes.
     */
    public final int position;

    public NoteSourceOrRelatedTrack(int position) {
        super(1);
        this.position = position;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        // Only target and source are set here; no action type is written.
        actionBuilder.target(TargetType.note);
        // position 0 is the source note, every other position a related note
        actionBuilder.source(this.position == 0 ? FeedSourceType.note_source : FeedSourceType.note_related_notes);
    }
}
