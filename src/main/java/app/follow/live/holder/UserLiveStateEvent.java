/*
 * Immutable event wrapping one user live state; the constructor throws on null, so the getter
 * always returns a value.
 */
package app.follow.live.holder;

import com.lorvodex.entities.UserLiveState;

import kotlin.jvm.internal.Intrinsics;

public final class UserLiveStateEvent {

    public final UserLiveState userLiveState;

    public UserLiveStateEvent(UserLiveState userLiveState) {
        Intrinsics.checkParameterIsNotNull(userLiveState, "userLiveState");
        this.userLiveState = userLiveState;
    }

    public final UserLiveState getUserLiveState() {
        return this.userLiveState;
    }
}
