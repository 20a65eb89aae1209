/*
 * Configuration block that sets an ActionBuilder's action type to pageview. trackPageView hands
 * the shared INSTANCE to withAction.
 */
package app.feed.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class PageViewEvent extends Lambda implements Function1 {
    public static final PageViewEvent INSTANCE = new PageViewEvent();

    public PageViewEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Bridge from Function1: a non-ActionBuilder argument fails the cast, and the typed result
        // is void, so Unit is returned.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setActionType(ActionType2.pageview);
    }
}
