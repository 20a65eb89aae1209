package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

/**
 * Writes the captured string into the context builder as its name.
 */
public final class ActivityCellClickName extends Lambda
        implements Function1 {
    public ActivityCellClickName(String value) {
        super(1);
        this.value = value;
    }

    public final String value;

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * The value is passed through unchanged, so null or empty strings are recorded as given.
     */
    public final void invoke(ContextBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setName(value);
    }
}
