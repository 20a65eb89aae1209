/*
 * Stateless click-event filler that sets the page to the portfolio edit page for logEditDelete,
 * the same page that EditPageOpenSetter, EditPageSetter, EditStartPageSetter and
 * PortfolioEditPageOpenSetter write.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class EditPageCloseSetter extends Lambda<Unit> implements Function1<ClickEventBuilder, Unit> {
    public static final EditPageCloseSetter INSTANCE = new EditPageCloseSetter();

    public EditPageCloseSetter() {
        // Arity 1 tells Kotlin's Lambda base that invoke takes one argument.
        super(1);
    }

    public final Unit invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.page(FeedSource2.portfolio_edit_page);
        return Unit.INSTANCE;
    }
}
