/*
 * Context configurer for NoteFeedbackTracker.sendNoteFeedbackWithInstance; it writes the captured
 * position plus one and the sub-position as given into a Context.Builder.
 */
package note.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import tracker.model.Context;

public final class SetPositionWithTargetBlock extends Lambda implements Function1 {
    public final int position;
    public final int subPosition;

    public SetPositionWithTargetBlock(int position, int subPosition) {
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
        // Only position is offset. For example, position 0 with subPosition 3 is recorded as 1 and
        // 3, and Integer.MAX_VALUE would overflow to a negative value.
        contextBuilder.setPosition(this.position + 1);
        contextBuilder.setSubPosition(this.subPosition);
    }
}
