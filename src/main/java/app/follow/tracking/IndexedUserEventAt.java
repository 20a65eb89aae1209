/*
 * Fills a ContextBuilder with the captured index unchanged, the page type "user" and a fixed
 * Chinese page name.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ContextBuilder;

public final class IndexedUserEventAt extends Lambda implements Function1 {
    public final int $index;

    public IndexedUserEventAt(int i) {
        super(1);
        this.$index = i;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        // There is no offset here, so a $index of 5 is written as 5, unlike the sibling classes
        // that shift by one or two.
        contextBuilder.index(this.$index);
        contextBuilder.pageType("user");
        contextBuilder.pageName("用户");
    }
}
