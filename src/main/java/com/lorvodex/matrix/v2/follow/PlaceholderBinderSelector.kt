/*
 * Picks the item binder class for a placeholder row from the bean's uiType. A value of 1 selects
 * the one-column binder, and every other value selects the two-column binder.
 */
package com.lorvodex.matrix.v2.follow

import com.lorvodex.matrix.follow.doublerow.entities.MineZoPlaceholderV2
import com.lorvodex.matrix.follow.doublerow.itembinder.MineZoOneColumnPlaceholderItemBinder
import com.lorvodex.matrix.follow.doublerow.itembinder.MineZoTwoColumnPlaceholderItemBinder
import app.core.widgets.adapter.BaseItemBinder
import kotlin.reflect.KClass

object PlaceholderBinderSelector : (Int, MineZoPlaceholderV2) -> KClass<out BaseItemBinder<MineZoPlaceholderV2, *>> {
    override fun invoke(index: Int, bean: MineZoPlaceholderV2): KClass<out BaseItemBinder<MineZoPlaceholderV2, *>> {
        return selectBinder(index, bean)
    }

    /**
     * Example: uiType 1 returns MineZoOneColumnPlaceholderItemBinder::class, while uiType 0 or 2
     * goes to the else branch and returns MineZoTwoColumnPlaceholderItemBinder::class.
     */
    private fun selectBinder(index: Int, bean: MineZoPlaceholderV2): KClass<out BaseItemBinder<MineZoPlaceholderV2, *>> {
        // uiType 1 is the one-column placeholder
        if (bean.uiType == 1) {
            MineZoOneColumnPlaceholderItemBinder()
            return MineZoOneColumnPlaceholderItemBinder::class
        } else {
            MineZoTwoColumnPlaceholderItemBinder()
            return MineZoTwoColumnPlaceholderItemBinder::class
        }
    }
}
