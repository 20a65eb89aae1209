/*
 * Fills a ContextBuilder with an index shifted up by one, plus a page type and a page name taken
 * from two captured strings.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ContextBuilder;

public final class IndexStringsEvent extends Lambda implements Function1 {
    public final String $first;
    public final int $index;
    public final String $second;

    /**
     * The parameter order differs from the field order: index first, then the page type string,
     * then the page name string.
     */
    public IndexStringsEvent(int i, String str, String str2) {
        super(1);
        this.$index = i;
        this.$first = str;
        this.$second = str2;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        // For example, a $index of 2 is written as 3.
        contextBuilder.index(this.$index + 1);
        contextBuilder.pageType(this.$first);
        contextBuilder.pageName(this.$second);
    }
}
