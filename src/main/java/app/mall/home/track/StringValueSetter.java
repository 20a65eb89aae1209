/*
 * Wraps one captured string and writes it as the value of a tracking Value builder. invoke calls
 * applyValue and returns Unit, so the object fits a one-argument function.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Value;

public final class StringValueSetter extends Lambda<Unit> implements Function1<Value.Builder, Unit> {
    public final String val$value;

    public StringValueSetter(String str) {
        super(1);
        this.val$value = str;
    }

    public final void applyValue(Value.Builder valueBuilder) {
        Intrinsics.checkParameterIsNotNull(valueBuilder, "$receiver");
        // The captured string is passed on unchanged.
        valueBuilder.setValue(this.val$value);
    }

    @Override
    public Unit invoke(Value.Builder valueBuilder) {
        applyValue(valueBuilder);
        return Unit.INSTANCE;
    }
}
