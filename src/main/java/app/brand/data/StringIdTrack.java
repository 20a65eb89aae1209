/*
 * Writes a user id string, fixed at construction, into a FlagBuilder; UserIdTrack does the same
 * but reads the id from a UserInfo.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

public final class StringIdTrack extends Lambda implements Function1 {

    /**
     * Passed to setUserId without any check.
     */
    public final String id;

    public StringIdTrack(String id) {
        super(1);
        this.id = id;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((FlagBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder flagBuilder) {
        Intrinsics.checkParameterIsNotNull(flagBuilder, "$receiver");
        flagBuilder.setUserId(this.id);
    }
}
