/*
 * Captures one user id and writes it as the only field set on a FlagBuilder when invoked.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

public final class UserIdTracker extends Lambda implements Function1 {
    public final String $userId;

    public UserIdTracker(String str) {
        super(1);
        this.$userId = str;
    }

    /**
     * The stored reference is passed through with no null check.
     */
    public final void invoke(FlagBuilder flagBuilder) {
        flagBuilder.setUserId(this.$userId);
    }

    /**
     * Casting bridge that returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((FlagBuilder) obj);
        return Unit.INSTANCE;
    }
}
