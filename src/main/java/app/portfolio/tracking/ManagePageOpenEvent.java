/*
 * Sets FeedSource2.portfolio_manage_page on a ClickEventBuilder through its a overload. The shared
 * INSTANCE holds no state, so the same object can be handed to every caller that takes a
 * one-argument function.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class ManagePageOpenEvent extends Lambda implements Function1 {
    public static final ManagePageOpenEvent INSTANCE = new ManagePageOpenEvent();

    public ManagePageOpenEvent() {
        // Arity one tells the Kotlin Lambda base that the function takes the single builder
        // argument.
        super(1);
    }

    public final void invoke(ClickEventBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.a(FeedSource2.portfolio_manage_page);
    }

    @Override
    public Object invoke(Object builder) {
        // Any other argument type fails this cast, and the result is always Unit.
        this.invoke((ClickEventBuilder) builder);
        return Unit.INSTANCE;
    }
}
