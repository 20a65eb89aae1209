/*
 * Marks an ActionBuilder with the pageview action and changes nothing else on it. The class has no
 * state and is reused through INSTANCE.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class PageviewTrackBuilder extends Lambda implements Function1 {
    public static final PageviewTrackBuilder INSTANCE = new PageviewTrackBuilder();

    @Override
    public Object invoke(Object p1) {
        invoke((ActionBuilder) p1);
        return Unit.INSTANCE;
    }

    public PageviewTrackBuilder() {
        super(1);
    }

    /**
     * The receiver check fails fast, before any field is set.
     */
    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setAction(ActionType2.pageview);
    }
}
