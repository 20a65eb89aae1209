/*
 * Copies the user id from a StoreLiveTrack onto a FlagBuilder each time the function is applied.
 */
package app.mall.home.track;

import app.store.model.StoreLiveTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

public final class UserIdTrack extends Lambda implements Function1 {
    /**
     * Held by reference, so getUserId() is read at invocation rather than at construction.
     */
    public final StoreLiveTrack track;

    public UserIdTrack(StoreLiveTrack storeLiveTrack) {
        super(1);
        this.track = storeLiveTrack;
    }

    @Override
    public Object invoke(Object o) {
        // Casts to FlagBuilder and returns Unit, so other argument types throw ClassCastException.
        invoke((FlagBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder flagBuilder) {
        flagBuilder.setUserId(this.track.getUserId());
    }
}
