/*
 * Holds one label and writes it into a ContextBuilder through setLabel; reportModes creates one
 * per call, holding the label picked from its first argument.
 */
package app.camera.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class ModeLabelSetter extends Lambda implements Function1 {
    /**
     * Set once in the constructor and written unchanged on each invoke.
     */
    public final String $label;

    public ModeLabelSetter(String str) {
        super(1);
        this.$label = str;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setLabel(this.$label);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }
}
