/*
 * Writes three captured strings, a page id, source id and source name, into a FeedEventBuilder;
 * the untyped invoke casts its argument and hands off to the typed one, returning Unit.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.FeedEventBuilder;

public final class TripleTextReport extends Lambda implements Function1 {
    public final String pageId;
    public final String sourceId;
    public final String sourceName;

    public TripleTextReport(String pageId, String sourceId, String sourceName) {
        super(1);
        this.pageId = pageId;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
    }

    @Override
    public Object invoke(Object o) {
        invoke((FeedEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FeedEventBuilder feedEventBuilder) {
        Intrinsics.checkParameterIsNotNull(feedEventBuilder, "$receiver");
        // The three setters run in this order with the strings unchanged; none of them is
        // null-checked here.
        feedEventBuilder.setPageId(this.pageId);
        feedEventBuilder.setSourceId(this.sourceId);
        feedEventBuilder.setSourceName(this.sourceName);
    }
}
