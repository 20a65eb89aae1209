/*
 * Stateless function that marks an ActionBuilder as a note target with action type
 * feedback_not_interested_attempt; it leaves the feed source type untouched.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class NoteFeedbackNotInterestedSetter
extends Lambda
implements Function1 {
    /**
     * Single shared instance, since the function carries no fields.
     */
    public static final NoteFeedbackNotInterestedSetter INSTANCE = new NoteFeedbackNotInterestedSetter();

    public NoteFeedbackNotInterestedSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((ActionBuilder)object);
        return Unit.INSTANCE;
    }

    /**
     * The null check on the receiver runs first, so a null builder fails before any setter is
     * called.
     */
    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note);
        actionBuilder.setActionType(ActionType2.feedback_not_interested_attempt);
    }
}
