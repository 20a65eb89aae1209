/*
 * Function that sets a flag builder's tag to a string fixed at construction, so every call writes
 * the same value.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

public final class SetTagUserIdStatus extends Lambda implements Function1 {
    public final String tag;

    public SetTagUserIdStatus(String tag) {
        super(1);
        this.tag = tag;
    }

    @Override
    public Object invoke(Object o) {
        // Untyped bridge: the cast rejects anything but a FlagBuilder, and Unit stands in for the
        // typed method's missing result.
        invoke((FlagBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder flagBuilder) {
        Intrinsics.checkParameterIsNotNull(flagBuilder, "$receiver");
        flagBuilder.setTag(SetTagUserIdStatus.this.tag);
    }
}
