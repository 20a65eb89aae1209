/*
 * Stateless function object that marks an ActionBuilder as not-interested feedback on a note.
 * trackNoteEvent attaches its INSTANCE as the action.
 */
package feed.impression;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class FeedbackConfigurer extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    /**
     * The class holds no fields, so one shared instance serves every call.
     */
    public static final FeedbackConfigurer INSTANCE = new FeedbackConfigurer();

    public FeedbackConfigurer() {
        super(1);
    }

    @Override
    public final Unit invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note);
        actionBuilder.setAction(ActionType2.feedback_not_interested);
        return Unit.INSTANCE;
    }
}
