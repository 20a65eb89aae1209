/*
 * Copies two captured ints into an index builder: the first becomes the position and the second
 * the object position. The untyped invoke casts to the builder type and returns Unit, which is
 * what callers of Function1 receive.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.IndexModel;

public final class IntPairSetter extends Lambda implements Function1 {
    public final int first;
    public final int second;

    public IntPairSetter(int first, int second) {
        super(1);
        this.first = first;
        this.second = second;
    }

    public final void invoke(IndexModel.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setPosition(this.first);
        builder.setObjectPosition(this.second);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((IndexModel.Builder) obj);
        return Unit.INSTANCE;
    }
}
