package app.follow.tracking;

import tracker.model.Flag;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Captures two strings written as the Flag value and secondary value, in constructor order.
 */
public final class RecUnfollowFlag extends Lambda implements Function1 {
    public final String first;
    public final String second;

    public RecUnfollowFlag(String first, String second) {
        super(1);
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Flag.Builder) o);
        return Unit.INSTANCE;
    }

    /**
     * Both fields are overwritten on every call; neither string is checked for null here.
     */
    public final void invoke(Flag.Builder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setValue(this.first);
        $receiver.setSecondaryValue(this.second);
    }
}
