/*
 * Holds one boolean and writes it as the enabled value when applied to a flag builder; the generic
 * invoke casts its argument, delegates, then returns Unit.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

/**
 * Receiver lambda that writes the captured boolean to the flag builder unconditionally.
 */
public final class LiveFeedbackMuteFlagSetter
extends Lambda
implements Function1 {
    public final boolean enabled;

    public LiveFeedbackMuteFlagSetter(boolean bl) {
        super(1);
        this.enabled = bl;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((FlagBuilder)object);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder flagBuilder) {
        // A null builder throws here, so setEnabled never sees null.
        Intrinsics.checkParameterIsNotNull(flagBuilder, "$receiver");
        flagBuilder.setEnabled(this.enabled);
    }
}
