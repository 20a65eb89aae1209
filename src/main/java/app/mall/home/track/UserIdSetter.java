/*
 * Copies the user id from a captured StoreLiveTrack into a FlagBuilder each time it is invoked.
 */
package app.mall.home.track;

import app.store.model.StoreLiveTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

public final class UserIdSetter extends Lambda implements Function1 {
    public final StoreLiveTrack $track;

    public UserIdSetter(StoreLiveTrack storeUserTrack) {
        super(1);
        this.$track = storeUserTrack;
    }

    @Override
    public Object invoke(Object o) {
        invoke((FlagBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The id is read at call time, so it reflects the track's current value, and a null track
        // throws here.
        receiver.setUserId(this.$track.getUserId());
    }
}
