/*
 * Maps each PlayerState to a small case number by its ordinal, so player states can be switched on
 * through an int array sized to the enum. States not listed keep the value 0. For example,
 * STATE_SWITCH_MAP[STATE_PLAYING.ordinal()] is 7.
 */
package player.state;

import player.core.PlayerState;

/**
 * 状态映射字段
 */
public final class PlayerStateMapping {

    public static final int[] STATE_SWITCH_MAP = new int[PlayerState.values().length];

    static {
        STATE_SWITCH_MAP[PlayerState.STATE_COMPLETED.ordinal()] = 1;
        STATE_SWITCH_MAP[PlayerState.STATE_ERROR.ordinal()] = 2;
        STATE_SWITCH_MAP[PlayerState.STATE_RELEASED.ordinal()] = 3;
        STATE_SWITCH_MAP[PlayerState.STATE_IDLE.ordinal()] = 4;
        STATE_SWITCH_MAP[PlayerState.STATE_RENDERING_START.ordinal()] = 5;
        STATE_SWITCH_MAP[PlayerState.STATE_BUFFERING_START.ordinal()] = 6;
        STATE_SWITCH_MAP[PlayerState.STATE_PLAYING.ordinal()] = 7;
        STATE_SWITCH_MAP[PlayerState.STATE_PREPARED.ordinal()] = 8;
        STATE_SWITCH_MAP[PlayerState.STATE_PREPARING.ordinal()] = 9;
    }
}
