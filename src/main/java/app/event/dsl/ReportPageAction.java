/*
 * Captures a page value once and, on each invocation, stamps a click-event builder with the
 * report_page feed source and that page; the untyped invoke casts to ClickEventBuilder and returns
 * Unit.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class ReportPageAction extends Lambda implements Function1 {
    public final String page;

    public ReportPageAction(String page) {
        super(1);
        this.page = page;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder builder) {
        builder.setFeedSource(FeedSource2.report_page);
        builder.setPage(this.page);
    }
}
