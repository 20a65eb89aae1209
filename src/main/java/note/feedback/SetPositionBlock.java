/*
 * Context configurer for NoteFeedbackTracker.sendNoteFeedback that writes position plus one and
 * the sub-position unchanged into a Context.Builder.
 */
package note.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import tracker.model.Context;

public final class SetPositionBlock extends Lambda implements Function1 {
    public final int position;
    public final int subPosition;

    public SetPositionBlock(int position, int subPosition) {
        super(1);
        this.position = position;
        this.subPosition = subPosition;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Context.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Context.Builder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // Only position is shifted: position 2 with subPosition 0 is recorded as 3 and 0. A
        // position of Integer.MAX_VALUE wraps to a negative int.
        contextBuilder.setPosition(this.position + 1);
        contextBuilder.setSubPosition(this.subPosition);
    }
}
