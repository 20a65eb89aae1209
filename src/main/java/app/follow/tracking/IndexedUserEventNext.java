/*
 * Writes the same user page context as the other indexed user events, but shifts the captured
 * index up by one before writing it.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ContextBuilder;

public final class IndexedUserEventNext extends Lambda implements Function1 {
    public final int $index;

    public IndexedUserEventNext(int i) {
        super(1);
        this.$index = i;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        // For example, a $index of 0 becomes 1, and 7 becomes 8.
        contextBuilder.index(this.$index + 1);
        contextBuilder.pageType("user");
        contextBuilder.pageName("用户");
    }
}
