/*
 * Context configurer for NoteFeedbackTracker.sendNoteFeedbackAttempt that writes the captured
 * index plus one as the context position.
 */
package note.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import tracker.model.Context;

public final class SetIndexBlock extends Lambda implements Function1 {
    public final int index;

    public SetIndexBlock(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Context.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Context.Builder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // Example: index 0 is stored as position 1. Because the addition is plain int arithmetic,
        // Integer.MAX_VALUE would wrap to Integer.MIN_VALUE.
        contextBuilder.setPosition(this.index + 1);
    }
}
