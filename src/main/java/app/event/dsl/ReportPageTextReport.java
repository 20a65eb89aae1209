/*
 * Marks a ClickEventBuilder as coming from report_page and attaches the captured source id; the
 * untyped invoke casts and forwards, returning Unit.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class ReportPageTextReport extends Lambda implements Function1 {
    public final String sourceId;

    public ReportPageTextReport(String sourceId) {
        super(1);
        this.sourceId = sourceId;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        // The source is a constant and is set before the id, which is passed unchecked.
        clickEventBuilder.setSource(FeedSource2.report_page);
        clickEventBuilder.setSourceId(this.sourceId);
    }
}
