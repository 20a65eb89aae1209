/*
 * Marks an ActionBuilder as a page view by passing ActionType2.pageview to its a overload. Unlike
 * the target events, it sets no TargetType. The stateless INSTANCE is shared by every caller.
 */
package app.portfolio.tracking;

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

    public final void invoke(ActionBuilder builder) {
        // A null builder throws here, before the action type is written.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.a(ActionType2.pageview);
    }

    @Override
    public Object invoke(Object builder) {
        // Any other argument type fails this cast, and the result is always Unit.
        this.invoke((ActionBuilder) builder);
        return Unit.INSTANCE;
    }
}
