/*
 * Passes a fixed tag string to a FlagModel builder's b method when invoked as a one-argument
 * Kotlin function. The generic invoke casts its argument and returns Unit.
 */
package app.feed.track2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.FlagModel;

public final class SetTagTrackAction extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        invoke((FlagModel.FlagBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagModel.FlagBuilder builder) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.b(this.tag);
    }

    public SetTagTrackAction(String str) {
        super(1);
        // The tag is stored without a check, so null is forwarded to b unchanged.
        this.tag = str;
    }

    public final String tag;
}
