/*
 * Writes a name, two counters and a string into a context builder when invoked. The constructor
 * order is name, index, type, position, and the values map crosswise: name to name, index to item
 * position as given, type to link, and position to the one-based group index.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class MixedParams extends Lambda implements Function1 {
    public final int $index;
    public final String $name;
    public final int $position;
    public final String $type;

    public MixedParams(String name, int index, String type, int position) {
        super(1);
        this.$name = name;
        this.$index = index;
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
        params_receiver.setName(this.$name);
        // Only position is shifted: with index 2 and position 2 the builder gets item position 2
        // and group index 3.
        params_receiver.setItemPosition(this.$index);
        params_receiver.setLink(this.$type);
        params_receiver.setGroupIndex(this.$position + 1);
    }
}
