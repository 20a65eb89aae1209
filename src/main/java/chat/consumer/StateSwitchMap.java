/*
 * Maps each LoadState ordinal to a switch case number: EMPTY is 1, END is 2 and BEGIN is 3. FAILED
 * keeps the array default of 0.
 */
package chat.consumer;

import chat.loadstate.LoadState;

/**
 * LoadState 的 switch 映射表。
 */
public final class StateSwitchMap {

    public static final int[] LOAD_STATE_ORDINALS = new int[LoadState.values().length];

    static {
        LOAD_STATE_ORDINALS[LoadState.EMPTY.ordinal()] = 1;
        LOAD_STATE_ORDINALS[LoadState.END.ordinal()] = 2;
        LOAD_STATE_ORDINALS[LoadState.BEGIN.ordinal()] = 3;
    }
}
