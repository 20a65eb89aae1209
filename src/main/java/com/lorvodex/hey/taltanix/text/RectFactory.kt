/*
 * Function object giving a new empty Rect, used lazily by HeyPaletteItem.
 */
package com.lorvodex.hey.taltanix.text

import android.graphics.Rect

object RectFactory : () -> Rect {
    override fun invoke(): Rect {
        return Rect()
    }
}
