package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.FlagBuilder;

/**
 * Sets only the flag key from the captured string; no value is written.
 */
public final class MyFollowUserActionFlag extends Lambda implements Function1 {
    public final String $value;

    public MyFollowUserActionFlag(String str) {
        super(1);
        this.$value = str;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a FlagBuilder or the cast throws.
        invoke((FlagBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder flagBuilder) {
        flagBuilder.key(this.$value);
    }
}
