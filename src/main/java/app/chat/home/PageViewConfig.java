/*
 * Marks an ActionBuilder's action as a page view and sets no target type.
 * ShareTracker.trackPageView hands the shared, stateless INSTANCE to TrackBuilder.withAction.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class PageViewConfig extends Lambda implements Function1 {
    public static final PageViewConfig INSTANCE = new PageViewConfig();

    public PageViewConfig() {
        // Arity 1: the lambda takes exactly one argument, the builder.
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // Throws if the builder is null.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setAction(ActionType2.pageview);
    }

    @Override
    public Object invoke(Object obj) {
        // Generic Function1 entry point: it casts to ActionBuilder, delegates to the typed invoke,
        // and returns Unit.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
