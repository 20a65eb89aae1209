/*
 * Stateless click-event filler that sets the page to the portfolio page, not the edit page;
 * logPortfolioPageOpen reuses its INSTANCE.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class PortfolioPageOpenSetter extends Lambda<Unit> implements Function1<ClickEventBuilder, Unit> {
    public static final PortfolioPageOpenSetter INSTANCE = new PortfolioPageOpenSetter();

    public PortfolioPageOpenSetter() {
        super(1);
    }

    /**
     * Only the page field is written; other click-event fields are left to the builder.
     */
    public final Unit invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.page(FeedSource2.portfolio_page);
        return Unit.INSTANCE;
    }
}
