/*
 * Function object giving a new default Paint, which HeyPaletteItem.initPaints configures as the
 * stroke paint.
 */
package com.lorvodex.hey.taltanix.text

import android.graphics.Paint

object StrokePaintFactory : () -> Paint {
    override fun invoke(): Paint {
        return Paint()
    }
}
