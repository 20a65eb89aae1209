/*
 * Writes a stored note index, plus one, into a ContextBuilder when invoked as a one-argument
 * function.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class NoteIndexEventBuilder extends Lambda implements Function1 {
    public final int $index;

    public NoteIndexEventBuilder(int i) {
        super(1);
        this.$index = i;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // The offset makes a zero-based index one-based: index 0 is written as 1 and index 2 as 3.
        contextBuilder.c(this.$index + 1);
    }
}
