/*
 * Configures an action builder as a not-interested feedback on a live target, as a one-argument
 * Kotlin function with no state of its own.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class LiveNotInterestedAction extends Lambda implements Function1 {
    public static final LiveNotInterestedAction INSTANCE = new LiveNotInterestedAction();

    public LiveNotInterestedAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not an ActionBuilder fails here with ClassCastException.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        builder.setTargetType(TargetType.live);
        builder.setActionType(ActionType2.feedback_not_interested);
    }
}
