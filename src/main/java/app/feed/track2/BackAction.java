/*
 * Stateless singleton callback that marks an ActionBuilder's action as back_to_previous and leaves
 * the target type untouched. NoteTracker.trackMusicPageView passes INSTANCE to withAction.
 */
package app.feed.track2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class BackAction extends Lambda implements Function1 {
    public static final BackAction INSTANCE = new BackAction();

    public BackAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for anything that is not an ActionBuilder. Unit is
        // returned because the typed overload is void.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setAction(ActionType2.back_to_previous);
    }
}
