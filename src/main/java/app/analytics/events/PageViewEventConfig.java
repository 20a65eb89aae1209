/*
 * Singleton one-argument function that, given an EventInfo builder, sets its action to pageview
 * and returns Unit. Callers pass INSTANCE where a builder-configuring lambda is expected.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType;
import tracker.model.EventInfo;

public final class PageViewEventConfig extends Lambda implements Function1 {
    public static final PageViewEventConfig INSTANCE = new PageViewEventConfig();

    public PageViewEventConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casts the untyped argument to EventInfo.Builder, so any other type fails with
        // ClassCastException.
        invoke((EventInfo.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(EventInfo.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setAction(ActionType.pageview);
    }
}
