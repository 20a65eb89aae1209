/*
 * Captures two strings at construction and, when invoked with a ConfigBuilder, passes first to c
 * and then second to d. Config setup can then be handed around as a one-argument function.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ConfigBuilder;

public final class TwoStringConfig extends Lambda implements Function1 {
    public final String first;
    public final String second;

    public TwoStringConfig(String first, String second) {
        super(1);
        this.first = first;
        this.second = second;
    }

    public final void configure(ConfigBuilder builder) {
        // Only the builder is null-checked; both strings are passed on unchecked.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.c(this.first);
        builder.d(this.second);
    }

    @Override
    public Object invoke(Object builder) {
        // A non-ConfigBuilder argument throws ClassCastException here.
        this.configure((ConfigBuilder) builder);
        return Unit.INSTANCE;
    }
}
