/*
 * Per-event callback that carries a like state. Invoked on an ActionBuilder, it sets the target
 * type to note and the action to like when status is true, or unlike when false.
 * NoteTracker.trackTabNoteLike creates one per call from its status argument.
 */
package app.feed.track2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class LikeAction extends Lambda implements Function1 {
    public final boolean status;

    public LikeAction(boolean status) {
        super(1);
        this.status = status;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note);
        actionBuilder.setAction(this.status ? ActionType2.like : ActionType2.unlike);
    }
}
