/*
 * Writes one captured zero-based index into a ContextBuilder as its one-based position.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class IndexSetter extends Lambda implements Function1 {
    public final int $index;

    public IndexSetter(int i) {
        super(1);
        this.$index = i;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // An index of 0 is reported as position 1, while Integer.MAX_VALUE would overflow to a
        // negative position.
        receiver.setPosition(this.$index + 1);
    }
}
