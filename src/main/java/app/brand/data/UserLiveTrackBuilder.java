/*
 * Copies the user id and room id from a UserLiveState captured at construction into a
 * FeedEventBuilder.
 */
package app.brand.data;

import com.lorvodex.entities.UserLiveState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedEventBuilder;

public final class UserLiveTrackBuilder extends Lambda implements Function1 {
    public final UserLiveState state;

    @Override
    public Object invoke(Object p1) {
        invoke((FeedEventBuilder) p1);
        return Unit.INSTANCE;
    }

    public UserLiveTrackBuilder(UserLiveState userLiveState) {
        super(1);
        this.state = userLiveState;
    }

    public final void invoke(FeedEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The state is dereferenced without a null check, so a null UserLiveState passed to the
        // constructor makes invoke throw NullPointerException here.
        receiver.setUserId(this.state.getUserId());
        receiver.setRoomId(this.state.getRoomId());
    }
}
