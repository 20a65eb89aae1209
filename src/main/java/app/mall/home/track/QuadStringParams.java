/*
 * Holds four strings and copies them into a context builder when invoked: first to link, second to
 * model id, third to model type and fourth to model link. The mapping is identical to
 * FourStringParams.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class QuadStringParams extends Lambda implements Function1 {
    public final String $fourthValue;
    public final String $firstValue;
    public final String $secondValue;
    public final String $thirdValue;

    public QuadStringParams(String firstValue, String secondValue, String thirdValue, String fourthValue) {
        super(1);
        this.$firstValue = firstValue;
        this.$secondValue = secondValue;
        this.$thirdValue = thirdValue;
        this.$fourthValue = fourthValue;
    }

    @Override
    public Object invoke(Object params_receiver) {
        invoke((ContextBuilder) params_receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder params_receiver) {
        // Only the builder is checked for null; each captured string is written as it is, null
        // included.
        Intrinsics.checkParameterIsNotNull(params_receiver, "$receiver");
        params_receiver.setLink(this.$firstValue);
        params_receiver.setModelId(this.$secondValue);
        params_receiver.setModelType(this.$thirdValue);
        params_receiver.setModelLink(this.$fourthValue);
    }
}
