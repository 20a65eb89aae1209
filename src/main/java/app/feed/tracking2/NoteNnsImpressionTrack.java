/*
 * Describes an impression of the note_nns target with the note_source source. The shared INSTANCE
 * writes target, action and source onto each ActionBuilder in turn and holds no state.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class NoteNnsImpressionTrack extends Lambda implements Function1 {
    public static final NoteNnsImpressionTrack INSTANCE = new NoteNnsImpressionTrack();

    public NoteNnsImpressionTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // A null builder is refused before anything is written, so a failed call leaves no partial
        // event.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.target(TargetType.note_nns);
        actionBuilder.action(ActionType.impression);
        actionBuilder.source(FeedSourceType.note_source);
    }
}
