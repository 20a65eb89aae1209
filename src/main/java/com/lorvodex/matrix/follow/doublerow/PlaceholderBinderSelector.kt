/*
 * Maps a placeholder item to a binder class by its uiType. For example, uiType 1 gives the
 * one-column binder, while 0, 2 or any other value gives the two-column binder.
 */
package com.lorvodex.matrix.follow.doublerow

import com.lorvodex.matrix.follow.doublerow.entities.MineZoPlaceholderV2
import com.lorvodex.matrix.follow.doublerow.itembinder.MineZoOneColumnPlaceholderItemBinder
import com.lorvodex.matrix.follow.doublerow.itembinder.MineZoTwoColumnPlaceholderItemBinder
import app.core.widgets.adapter.BaseItemBinder
import kotlin.reflect.KClass

/** Picks the one- or two-column placeholder binder by the placeholder's UI type. */
object PlaceholderBinderSelector :
    (Int, MineZoPlaceholderV2) -> KClass<out BaseItemBinder<MineZoPlaceholderV2, *>> {

    override fun invoke(bindPosition: Int, item: MineZoPlaceholderV2): KClass<out BaseItemBinder<MineZoPlaceholderV2, *>> {
        if (item.uiType == 1) {
            // The class is read from a newly built instance, so each call constructs a binder only
            // to take its KClass.
            return MineZoOneColumnPlaceholderItemBinder()::class
        }
        return MineZoTwoColumnPlaceholderItemBinder()::class
    }
}
