/*
 * Fills an ActionModel builder for a click on a note by passing TargetType.note and
 * ActionType2.click. It holds no state, so the shared static instance can serve every event.
 */
package app.feed.track2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionModel;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class NoteClickTrack extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        // If the argument is not an ActionBuilder, the cast throws ClassCastException. A null
        // argument fails the check in the typed invoke before any value is passed.
        invoke((ActionModel.ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionModel.ActionBuilder actionBuilder) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.a(TargetType.note);
        actionBuilder.a(ActionType2.click);
    }

    public NoteClickTrack() {
        super(1);
    }

    public static final NoteClickTrack instance = new NoteClickTrack();
}
