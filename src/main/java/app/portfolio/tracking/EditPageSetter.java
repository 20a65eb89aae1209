/*
 * Stateless click-event filler that sets the page to the portfolio edit page for logEditSession,
 * through one shared INSTANCE.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class EditPageSetter extends Lambda<Unit> implements Function1<ClickEventBuilder, Unit> {
    public static final EditPageSetter INSTANCE = new EditPageSetter();

    public EditPageSetter() {
        // Arity 1 passed to Kotlin's Lambda base, matching invoke's single builder argument.
        super(1);
    }

    public final Unit invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.page(FeedSource2.portfolio_edit_page);
        return Unit.INSTANCE;
    }
}
