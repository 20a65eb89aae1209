/*
 * Stateless context callback that always sets the page index to 1, whatever page it is used for.
 * It holds no fields, so one shared INSTANCE can serve every call.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class PageOneTrackBuilder extends Lambda implements Function1 {
    public static final PageOneTrackBuilder INSTANCE = new PageOneTrackBuilder();

    public PageOneTrackBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // The value is fixed, unlike the callbacks that add one to a captured index.
        contextBuilder.setPageIndex(1);
    }
}
