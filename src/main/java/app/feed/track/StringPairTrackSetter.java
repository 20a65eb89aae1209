/*
 * Captures two strings and, on invocation, writes them to a FlagBuilder, the first as the user
 * name and the second as the user id.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

public final class StringPairTrackSetter extends Lambda implements Function1 {
    public final String $first;
    public final String $second;

    public StringPairTrackSetter(String str, String str2) {
        super(1);
        this.$first = str;
        this.$second = str2;
    }

    /**
     * The order here is name then id, the reverse of UserStringPairTracker, so the two must not be
     * swapped for each other.
     */
    public final void invoke(FlagBuilder flagBuilder) {
        flagBuilder.setUserName(this.$first);
        flagBuilder.setUserId(this.$second);
    }

    /**
     * Casts to FlagBuilder and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((FlagBuilder) obj);
        return Unit.INSTANCE;
    }
}
