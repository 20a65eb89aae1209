/*
 * Fills a context builder with a one-based index and a page name, both captured when the tracker
 * is built. The untyped invoke casts to ContextBuilder and delegates.
 */
package app.feed.tracking2;

import tracker.model.ContextBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IndexedTargetTracker extends Lambda implements Function1 {
    /**
     * Zero-based on input, so index 3 is reported as 4.
     */
    public final int index;
    public final String pageName;

    public IndexedTargetTracker(int index, String pageName) {
        super(1);
        this.index = index;
        this.pageName = pageName;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // reported index is 1-based
        contextBuilder.setIndex(this.index + 1);
        // pageName is forwarded unchanged, with no null check here.
        contextBuilder.setPageName(this.pageName);
    }
}
