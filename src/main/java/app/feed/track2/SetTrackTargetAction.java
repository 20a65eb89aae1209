/*
 * Passes a fixed target string to an ImpressionModel builder's g method when invoked as a
 * one-argument Kotlin function. The generic invoke casts its argument and returns Unit.
 */
package app.feed.track2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ImpressionModel;

public final class SetTrackTargetAction extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        // If the argument is not an ImpressionBuilder, the cast throws ClassCastException here.
        invoke((ImpressionModel.ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionModel.ImpressionBuilder impressionBuilder) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.g(this.target);
    }

    public SetTrackTargetAction(String str) {
        super(1);
        this.target = str;
    }

    public final String target;
}
