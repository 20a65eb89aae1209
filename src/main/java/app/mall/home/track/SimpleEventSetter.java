/*
 * Records a brand's id, name, index and position in a ContextBuilder when invoked.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class SimpleEventSetter extends Lambda implements Function1 {
    public final String $brandId;
    public final String $brandName;
    public final int $index;
    public final int $position;

    /**
     * The arguments arrive as brand id, index, brand name and position, alternating string and
     * int.
     */
    public SimpleEventSetter(String str, int i, String str2, int i2) {
        super(1);
        this.$brandId = str;
        this.$index = i;
        this.$brandName = str2;
        this.$position = i2;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setId(this.$brandId);
        // The index is written exactly as given, while the position below is shifted from
        // zero-based to one-based, so position 0 becomes 1.
        receiver.setIndex(this.$index);
        receiver.setName(this.$brandName);
        receiver.setPosition(this.$position + 1);
    }
}
