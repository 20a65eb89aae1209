/*
 * Captures an int at construction. When invoked as a one-argument Kotlin function on a
 * ClickEventBuilder, it writes that int as the builder's int value; the Object overload only casts
 * and forwards.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;

public final class IntArgTrack extends Lambda implements Function1 {
    public final int value;

    public IntArgTrack(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        // A null receiver throws here, so setIntValue is never reached with null.
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setIntValue(this.value);
    }
}
