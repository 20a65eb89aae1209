/*
 * Captures a boolean at construction and, when invoked as a one-argument Kotlin function on a
 * FlagBuilder receiver, copies it into that builder's enabled setting.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

public final class FlagEnabledSetter
extends Lambda
implements Function1 {
    public final boolean enabled;

    public FlagEnabledSetter(boolean bl) {
        super(1);
        this.enabled = bl;
    }

    @Override
    public Object invoke(Object object) {
        // Untyped entry point; an argument that is not a FlagBuilder fails the cast.
        this.invoke((FlagBuilder)object);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder flagBuilder) {
        Intrinsics.checkParameterIsNotNull(flagBuilder, "$receiver");
        flagBuilder.setEnabled(this.enabled);
    }
}
