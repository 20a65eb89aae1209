package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.FlagBuilder;

/**
 * Takes its pair in reverse of TwoStringParams: the first string becomes the value and the second
 * the key.
 */
public final class RecUserActionFlag extends Lambda implements Function1 {
    public final String $first;
    public final String $second;

    public RecUserActionFlag(String str, String str2) {
        super(1);
        this.$first = str;
        this.$second = str2;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a FlagBuilder or the cast throws.
        invoke((FlagBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder flagBuilder) {
        flagBuilder.value(this.$first);
        flagBuilder.key(this.$second);
    }
}
