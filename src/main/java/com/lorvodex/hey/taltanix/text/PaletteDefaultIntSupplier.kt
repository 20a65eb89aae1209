/*
 * Function object returning ScreenUtils2.getScreenWidth(), read again on every invocation.
 */
package com.lorvodex.hey.taltanix.text

import lib.app.utils.screen.ScreenUtils2

object PaletteDefaultIntSupplier: () -> Int {

    override fun invoke(): Int {
        return ScreenUtils2.getScreenWidth()
    }

}
