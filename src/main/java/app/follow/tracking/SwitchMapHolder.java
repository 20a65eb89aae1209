/*
 * Table that maps each ClickType ordinal to a fixed small number: BUTTON to 1, USER_ITEM to 2, and
 * any other constant stays at 0, the default for a new int array.
 */
package app.follow.tracking;

import app.follow.tracking.itembinder.recommend.RecommendUserItemBinder;

public final class SwitchMapHolder {
    /**
     * Sized from values(), so it has one slot per constant and indexing by any ordinal stays in
     * range.
     */
    public static final int[] $SwitchMap$app$follow$tracking$itembinder$recommend$RecommendUserItemBinder$ClickType = new int[RecommendUserItemBinder.ClickType.values().length];

    static {
        $SwitchMap$app$follow$tracking$itembinder$recommend$RecommendUserItemBinder$ClickType[RecommendUserItemBinder.ClickType.BUTTON.ordinal()] = 1;
        $SwitchMap$app$follow$tracking$itembinder$recommend$RecommendUserItemBinder$ClickType[RecommendUserItemBinder.ClickType.USER_ITEM.ordinal()] = 2;
    }
}
