/*
 * Captures a group index, a name, a type and an item position, then writes all four into a context
 * builder on each invocation. The two counters arrive zero-based and are sent one-based.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class IndexedParams extends Lambda implements Function1 {
    public final int $index;
    public final String $name;
    public final int $position;
    public final String $type;

    /**
     * Argument order is index, name, type, position; both ints share a type, so swapping them
     * compiles silently.
     */
    public IndexedParams(int index, String name, String type, int position) {
        super(1);
        this.$index = index;
        this.$name = name;
        this.$type = type;
        this.$position = position;
    }

    @Override
    public Object invoke(Object params_receiver) {
        invoke((ContextBuilder) params_receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder params_receiver) {
        Intrinsics.checkParameterIsNotNull(params_receiver, "$receiver");
        // Index 0 yields group index 1 and position 4 yields item position 5; name and type are
        // set unchanged.
        params_receiver.setGroupIndex(this.$index + 1);
        params_receiver.setName(this.$name);
        params_receiver.setType(this.$type);
        params_receiver.setItemPosition(this.$position + 1);
    }
}
