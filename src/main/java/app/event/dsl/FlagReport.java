/*
 * Copies one captured boolean into FlagBuilder.setEnabled when Kotlin code invokes it as a
 * one-argument receiver function.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.FlagBuilder;

public final class FlagReport extends Lambda implements Function1 {
    public final boolean enabled;

    public FlagReport(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object o) {
        // Casts to FlagBuilder; a wrong argument type throws ClassCastException.
        invoke((FlagBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder flagBuilder) {
        Intrinsics.checkParameterIsNotNull(flagBuilder, "$receiver");
        flagBuilder.setEnabled(this.enabled);
    }
}
