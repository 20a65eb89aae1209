/*
 * Fills a ContextBuilder with an index two below the captured one, the page type "user" and a
 * fixed Chinese page name.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ContextBuilder;

public final class IndexedUserEvent extends Lambda implements Function1 {
    public final int $index;

    public IndexedUserEvent(int i) {
        super(1);
        this.$index = i;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        // For example, a $index of 5 is written as 3, and a $index below 2 gives a negative value
        // that is passed on unchanged.
        contextBuilder.index(this.$index - 2);
        contextBuilder.pageType("user");
        contextBuilder.pageName("用户");
    }
}
