/*
 * Configuration block that sets an ActionBuilder's action type to page_end. trackPageEnd passes
 * the shared INSTANCE to withAction.
 */
package app.feed.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class PageEndEvent extends Lambda implements Function1 {
    public static final PageEndEvent INSTANCE = new PageEndEvent();

    public PageEndEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Untyped entry point: casts to ActionBuilder, so any other argument throws
        // ClassCastException, then delegates to the typed invoke and returns Unit.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setActionType(ActionType2.page_end);
    }
}
