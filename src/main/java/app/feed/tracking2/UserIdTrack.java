/*
 * Writes a user id captured at construction into a FlagBuilder, and touches no other field.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

public final class UserIdTrack extends Lambda implements Function1 {

    public final String userId;

    public UserIdTrack(String userId) {
        super(1);
        this.userId = userId;
    }

    @Override
    public Object invoke(Object o) {
        invoke((FlagBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder flagBuilder) {
        Intrinsics.checkParameterIsNotNull(flagBuilder, "$receiver");
        // Unlike UserTrack, the id is fixed when the instance is created rather than read from a
        // note feed on each call.
        flagBuilder.userId(this.userId);
    }
}
