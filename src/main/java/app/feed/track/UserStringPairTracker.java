/*
 * Captures two strings and writes them to a FlagBuilder on invocation, the first as the user id
 * and the second as the user name.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

public final class UserStringPairTracker extends Lambda implements Function1 {
    public final String $first;
    public final String $second;

    public UserStringPairTracker(String str, String str2) {
        super(1);
        this.$first = str;
        this.$second = str2;
    }

    /**
     * This is id then name, the reverse of StringPairTrackSetter, so the two classes are not
     * interchangeable with the same arguments.
     */
    public final void invoke(FlagBuilder flagBuilder) {
        flagBuilder.setUserId(this.$first);
        flagBuilder.setUserName(this.$second);
    }

    /**
     * Generic entry point that casts to FlagBuilder and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((FlagBuilder) obj);
        return Unit.INSTANCE;
    }
}
