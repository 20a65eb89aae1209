/*
 * User-live callback that sets the track type to the value UserLiveStateKt.getTrackType derives
 * from the captured UserLiveState. The typed invoke forwards to apply and returns Unit.
 */
package app.feed.tracking2;

import com.lorvodex.entities.UserLiveState;

import app.bean.UserLiveStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.UserLiveBuilder;

public final class UserLiveTrackBuilder extends Lambda<Unit> implements Function1<UserLiveBuilder, Unit> {
    public final UserLiveState $state;

    public UserLiveTrackBuilder(UserLiveState userLiveState) {
        super(1);
        this.$state = userLiveState;
    }

    public final void apply(UserLiveBuilder userLiveBuilder) {
        Intrinsics.checkParameterIsNotNull(userLiveBuilder, "$receiver");
        // The track type is computed at invoke time from the state held, not at construction.
        userLiveBuilder.setTrackType(UserLiveStateKt.getTrackType(this.$state));
    }

    @Override
    public Unit invoke(UserLiveBuilder userLiveBuilder) {
        apply(userLiveBuilder);
        return Unit.INSTANCE;
    }
}
