/*
 * Captures one string at construction and, when invoked with a ConfigBuilder, passes it to the
 * builder's c method. Config setup can then be handed around as a one-argument function.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ConfigBuilder;

public final class OneStringConfig extends Lambda implements Function1 {
    public final String first;

    public OneStringConfig(String first) {
        super(1);
        this.first = first;
    }

    public final void configure(ConfigBuilder builder) {
        // Only the builder is null-checked; first is passed on as given.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.c(this.first);
    }

    @Override
    public Object invoke(Object builder) {
        // A non-ConfigBuilder argument throws ClassCastException here.
        this.configure((ConfigBuilder) builder);
        return Unit.INSTANCE;
    }
}
