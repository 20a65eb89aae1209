/*
 * Stateless Kotlin Function1 that sets only the action type of an ActionBuilder, to pageview,
 * leaving the target type untouched by this object.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class PageViewEvent extends Lambda implements Function1 {
    public static final PageViewEvent INSTANCE = new PageViewEvent();

    public PageViewEvent() {
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setActionType(ActionType2.pageview);
    }

    @Override
    public Object invoke(Object obj) {
        // Cast, delegate, return Unit.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
