/*
 * Holds one int fixed at construction and writes it into a context builder's value on every call;
 * the untyped invoke casts to ContextBuilder and returns Unit.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class SetIntAction extends Lambda implements Function1 {
    public final int value;

    public SetIntAction(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder builder) {
        builder.setValue(this.value);
    }
}
