/*
 * Captures three strings at construction and, when invoked with a ConfigBuilder, passes first to
 * c, second to d and third to a, in that order. Config setup can then be handed around as a
 * one-argument function.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ConfigBuilder;

public final class TripleStringConfig extends Lambda implements Function1 {
    public final String first;
    public final String second;
    public final String third;

    public TripleStringConfig(String first, String second, String third) {
        super(1);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void configure(ConfigBuilder builder) {
        // Only the builder is null-checked; the three strings are passed on unchecked.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.c(this.first);
        builder.d(this.second);
        builder.a(this.third);
    }

    @Override
    public Object invoke(Object builder) {
        // A non-ConfigBuilder argument throws ClassCastException here, and the result is always
        // Unit.
        this.configure((ConfigBuilder) builder);
        return Unit.INSTANCE;
    }
}
