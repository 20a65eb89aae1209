/*
 * Passes a fixed int index to a ContextModel builder's a method when invoked as a one-argument
 * Kotlin function. The value is captured at construction and never changes.
 */
package app.feed.track2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ContextModel;

public final class SetTrackIndexAction extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        invoke((ContextModel.ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextModel.ContextBuilder builder) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // Any int, including zero or a negative value, is forwarded without a range check.
        builder.a(this.index);
    }

    public SetTrackIndexAction(int i) {
        super(1);
        this.index = i;
    }

    public final int index;
}
