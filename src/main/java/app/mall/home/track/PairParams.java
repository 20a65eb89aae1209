/*
 * Sets a name and a value on a FeedEventBuilder when invoked; it is the only configurer in this
 * package that writes to that builder type.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedEventBuilder;

public final class PairParams extends Lambda implements Function1 {
    public final String $name;
    public final String $value;

    public PairParams(String name, String value) {
        super(1);
        this.$name = name;
        this.$value = value;
    }

    @Override
    public Object invoke(Object params_receiver) {
        // Casts to FeedEventBuilder, so any other receiver type throws ClassCastException, then
        // delegates and returns Unit.INSTANCE.
        invoke((FeedEventBuilder) params_receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(FeedEventBuilder params_receiver) {
        Intrinsics.checkParameterIsNotNull(params_receiver, "$receiver");
        params_receiver.setName(this.$name);
        params_receiver.setValue(this.$value);
    }
}
