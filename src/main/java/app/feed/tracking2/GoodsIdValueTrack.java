/*
 * Wraps one string as a Kotlin one-argument function that writes it into a ValueBuilder. invoke
 * casts its argument and hands it to applyStringValue, then returns Unit.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ValueBuilder;

public final class GoodsIdValueTrack extends Lambda implements Function1 {
    public final String value;

    public GoodsIdValueTrack(String value) {
        super(1);
        this.value = value;
    }

    public final void applyStringValue(ValueBuilder valueBuilder) {
        Intrinsics.checkParameterIsNotNull(valueBuilder, "$receiver");
        valueBuilder.setValue(this.value);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-ValueBuilder argument fails this cast before any value is written.
        applyStringValue((ValueBuilder) obj);
        return Unit.INSTANCE;
    }
}
