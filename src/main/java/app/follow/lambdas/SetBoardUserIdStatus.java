/*
 * Function that copies a string captured at construction into the tag of a flag builder each time
 * it is invoked.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

public final class SetBoardUserIdStatus extends Lambda implements Function1 {
    public final String tag;

    public SetBoardUserIdStatus(String tag) {
        super(1);
        // Stored as given and passed unchanged to setTag on every call.
        this.tag = tag;
    }

    @Override
    public Object invoke(Object o) {
        invoke((FlagBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder flagBuilder) {
        Intrinsics.checkParameterIsNotNull(flagBuilder, "$receiver");
        flagBuilder.setTag(SetBoardUserIdStatus.this.tag);
    }
}
