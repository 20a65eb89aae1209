/*
 * Index callback for a hashtag click that records the item's position.
 */
package matrix.minezo.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.IndexBuilder;

public final class MineZoTrackHelper$trackTagClick$4 extends Lambda implements Function1 {
    public final int position;

    public MineZoTrackHelper$trackTagClick$4(int position) {
        super(1);
        this.position = position;
    }

    @Override
    public Object invoke(Object o) {
        invoke((IndexBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(IndexBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // The position arrives zero-based and is stored one-based, so position 0 is tracked as 1
        // and position 4 as 5.
        builder.setObjectPosition(position + 1);
    }
}
