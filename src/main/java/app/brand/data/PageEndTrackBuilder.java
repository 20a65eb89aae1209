/*
 * Sets only the page_end action on an ActionBuilder and leaves every other field as the caller set
 * it. The class has no state and is reused through INSTANCE.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class PageEndTrackBuilder extends Lambda implements Function1 {
    public static final PageEndTrackBuilder INSTANCE = new PageEndTrackBuilder();

    @Override
    public Object invoke(Object p1) {
        // Generic Function1 entry point: it casts to ActionBuilder, delegates, and returns Unit as
        // Kotlin expects.
        invoke((ActionBuilder) p1);
        return Unit.INSTANCE;
    }

    public PageEndTrackBuilder() {
        super(1);
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setAction(ActionType2.page_end);
    }
}
