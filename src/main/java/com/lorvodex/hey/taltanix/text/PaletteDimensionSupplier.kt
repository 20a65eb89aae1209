/*
 * Function object returning ScreenUtils2.dp2px(70f), recomputed on each call.
 */
package com.lorvodex.hey.taltanix.text

import lib.app.utils.screen.ScreenUtils2

/** dimension 数值 */
object PaletteDimensionSupplier: () -> Int {
    override fun invoke(): Int {
        return ScreenUtils2.dp2px(70f)
    }
}
