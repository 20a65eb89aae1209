/*
 * Stateless click-event filler that sets the page to the portfolio edit page; logEditStart
 * attaches its shared instance.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class EditStartPageSetter extends Lambda<Unit> implements Function1<ClickEventBuilder, Unit> {
    /**
     * No captured values, so one instance serves every logEditStart call.
     */
    public static final EditStartPageSetter INSTANCE = new EditStartPageSetter();

    public EditStartPageSetter() {
        super(1);
    }

    public final Unit invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.page(FeedSource2.portfolio_edit_page);
        return Unit.INSTANCE;
    }
}
