/*
 * Event payload pairing an integer priority with a PlayState; the state is checked for null at
 * construction, but the priority is not.
 */
package app.media.player;

import kotlin.jvm.internal.Intrinsics;

public class PlayerState {
    public int priority;
    public PlayState playState;

    public PlayerState(int priority, PlayState state) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        this.priority = priority;
        this.playState = state;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final PlayState getPlayState() {
        return this.playState;
    }
}
