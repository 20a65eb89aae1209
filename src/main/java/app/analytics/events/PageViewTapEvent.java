/*
 * Sets an ActionBuilder's action type to pageview and nothing else; it is exposed as a
 * one-argument Kotlin function through a shared, field-free INSTANCE.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class PageViewTapEvent extends Lambda implements Function1 {
    public static final PageViewTapEvent INSTANCE = new PageViewTapEvent();

    public PageViewTapEvent() {
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setActionType(ActionType2.pageview);
    }

    @Override
    public Object invoke(Object obj) {
        // Throws ClassCastException unless given an ActionBuilder.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
