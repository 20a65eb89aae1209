/*
 * Passes a fixed page string to an ImpressionModel builder's g method when invoked as a
 * one-argument Kotlin function. SetTrackTargetAction and SetTrackUserAction make the same call
 * with their own strings.
 */
package app.feed.track2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ImpressionModel;

public final class SetTrackPageAction extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionModel.ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionModel.ImpressionBuilder impressionBuilder) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.g(this.page);
    }

    public SetTrackPageAction(String str) {
        super(1);
        // The string is not checked for null, so it is forwarded as given.
        this.page = str;
    }

    public final String page;
}
