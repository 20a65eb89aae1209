/*
 * Captures one string at construction and, when invoked with a HeaderBuilder, passes it to the
 * builder's b method. This lets header setup travel as a one-argument function.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.HeaderBuilder;

public final class HeaderSingleStringConfig extends Lambda implements Function1 {
    public final String value;

    public HeaderSingleStringConfig(String value) {
        super(1);
        this.value = value;
    }

    public final void configure(HeaderBuilder builder) {
        // Only the builder is checked for null; value is passed on unchecked.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.b(this.value);
    }

    @Override
    public Object invoke(Object builder) {
        // A non-HeaderBuilder argument throws ClassCastException here.
        this.configure((HeaderBuilder) builder);
        return Unit.INSTANCE;
    }
}
