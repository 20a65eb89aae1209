/*
 * Maps LoadState constants, by ordinal, to small case numbers for switch statements.
 */
package app.explore.linker;

import app.core.widgets.loading.LoadState;

/** Ordinal lookup table for switches over {@link LoadState}. */
public final class ExploreEventSwitchMap {

    /**
     * Sized to the constant count; every slot other than PAGING and END stays 0, matching no
     * numbered case.
     */
    public static final int[] $SwitchMap$app$core$widgets$loading$LoadState = new int[LoadState.values().length];

    static {
        $SwitchMap$app$core$widgets$loading$LoadState[LoadState.PAGING.ordinal()] = 1;
        $SwitchMap$app$core$widgets$loading$LoadState[LoadState.END.ordinal()] = 2;
    }
}
