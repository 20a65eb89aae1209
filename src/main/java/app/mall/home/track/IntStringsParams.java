/*
 * Stores a zero-based group index and three strings, and on invocation sets the group index
 * one-based followed by model id, model type and model link taken from the strings in order.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class IntStringsParams extends Lambda implements Function1 {
    public final String $firstValue;
    public final int $index;
    public final String $secondValue;
    public final String $thirdValue;

    public IntStringsParams(int index, String firstValue, String secondValue, String thirdValue) {
        super(1);
        // The int comes first in the constructor but is written as the group index, not as a
        // position.
        this.$index = index;
        this.$firstValue = firstValue;
        this.$secondValue = secondValue;
        this.$thirdValue = thirdValue;
    }

    @Override
    public Object invoke(Object params_receiver) {
        invoke((ContextBuilder) params_receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder params_receiver) {
        Intrinsics.checkParameterIsNotNull(params_receiver, "$receiver");
        // Index 0 is sent as group index 1; the three strings reach the builder without change or
        // null handling.
        params_receiver.setGroupIndex(this.$index + 1);
        params_receiver.setModelId(this.$firstValue);
        params_receiver.setModelType(this.$secondValue);
        params_receiver.setModelLink(this.$thirdValue);
    }
}
