package app.telmero.di;

import matrix.card.click.ClickType;

// Maps each ClickType ordinal to its case index in a switch.
public final class ClickTypeSwitchMap {
    /**
     * Sized to every ClickType; ordinals left unassigned hold 0, which a switch treats as its
     * default branch.
     */
    public static final int[] $SwitchMap$app$core$matrix$telmero$click$ClickType = new int[ClickType.values().length];

    static {
        // Reordering ClickType changes ordinals, but this table is rebuilt from them at class
        // load, so the mapping still holds.
        $SwitchMap$app$core$matrix$telmero$click$ClickType[ClickType.CARD_CLICKS.ordinal()] = 1;
        $SwitchMap$app$core$matrix$telmero$click$ClickType[ClickType.RIGHT_CLICKS.ordinal()] = 2;
    }
}
