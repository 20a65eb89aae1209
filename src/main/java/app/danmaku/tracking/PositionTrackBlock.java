/*
 * A Kotlin one-argument lambda that copies a captured zero-based index and an optional id into a
 * PositionInfo.Builder.
 */
package app.danmaku.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.PositionInfo;

public final class PositionTrackBlock extends Lambda implements Function1 {
    public final int $index;
    public final String $id;

    public PositionTrackBlock(int i, String str) {
        super(1);
        this.$index = i;
        this.$id = str;
    }

    @Override
    public Object invoke(Object o) {
        invoke((PositionInfo.Builder) o);
        return Unit.INSTANCE;
    }

    /**
     * Throws on a null builder. For example, index 2 with a null id sets position 3 and id "".
     */
    public final void invoke(PositionInfo.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // Positions are reported one-based.
        builder.setPosition(this.$index + 1);
        String str = this.$id;
        // A null id becomes an empty string, so id() is never given null.
        if (str == null) {
            str = "";
        }
        builder.id(str);
    }
}
