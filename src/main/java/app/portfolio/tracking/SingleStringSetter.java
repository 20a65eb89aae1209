/*
 * Captures one string at construction and, when invoked with an ImpressionBuilder, passes it to
 * the builder's g method. The impression setup can then be handed around as a one-argument
 * function.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class SingleStringSetter extends Lambda implements Function1 {
    public final String value;

    public SingleStringSetter(String value) {
        super(1);
        this.value = value;
    }

    public final void invoke(ImpressionBuilder builder) {
        // Only the builder is null-checked; value is passed on as given.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.g(this.value);
    }

    @Override
    public Object invoke(Object builder) {
        // A non-ImpressionBuilder argument throws ClassCastException here.
        this.invoke((ImpressionBuilder) builder);
        return Unit.INSTANCE;
    }
}
