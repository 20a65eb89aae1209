/*
 * Function object creating a new default Paint; HeyPaletteItem lazily uses it as its fill paint.
 */
package com.lorvodex.hey.taltanix.text

import android.graphics.Paint

object FillPaintFactory : () -> Paint {
    override fun invoke(): Paint {
        return Paint()
    }
}
