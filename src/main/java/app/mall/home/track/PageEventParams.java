/*
 * Carries a name, an id and two zero-based counters into a context builder on invocation: the name
 * goes to name, the id to link, the index to item position and the position to group index.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class PageEventParams extends Lambda implements Function1 {
    public final int $position;
    public final String $name;
    public final String $id;
    public final int $index;

    public PageEventParams(String name, String id, int index, int position) {
        super(1);
        this.$name = name;
        this.$id = id;
        this.$index = index;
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
        params_receiver.setLink(this.$id);
        params_receiver.setItemPosition(this.$index + 1);
        // Both counters become one-based: index 0 and position 3 give item position 1 and group
        // index 4. The id is stored in the link field, not in a model id field.
        params_receiver.setGroupIndex(this.$position + 1);
    }
}
