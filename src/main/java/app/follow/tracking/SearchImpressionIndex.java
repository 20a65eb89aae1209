package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ContextBuilder;

/**
 * Sets only the context index, unchanged; page type and name stay as the builder has them.
 */
public final class SearchImpressionIndex extends Lambda implements Function1 {
    public final int $index;

    public SearchImpressionIndex(int i) {
        super(1);
        this.$index = i;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        contextBuilder.index(this.$index);
    }
}
