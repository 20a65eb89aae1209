/*
 * Carries a name and value pair and writes both onto a FlagBuilder when applied.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

public final class TrackNameValue extends Lambda implements Function1 {
    public final String name;
    public final String value;

    public TrackNameValue(String name, String value) {
        super(1);
        this.name = name;
        this.value = value;
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to FlagBuilder, so any other type throws ClassCastException, and returns Unit.
        invoke((FlagBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder flagBuilder) {
        Intrinsics.checkParameterIsNotNull(flagBuilder, "$receiver");
        // The name is written before the value, and both are passed through exactly as captured.
        flagBuilder.setName(this.name);
        flagBuilder.setValue(this.value);
    }
}
