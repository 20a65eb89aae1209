package com.lorvodex.redview.emojikeyboard.utils

import android.content.Context
import android.util.TypedValue

/** The soft keyboard's height the emoji panel takes, so switching between them does not move the layout. */
object KeyboardHeightUtils {

    /** Before any keyboard was measured: 260dp. */
    private const val DEFAULT_HEIGHT_DP = 260f

    @JvmStatic
    fun getKeyboardHeight(context: Context): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_HEIGHT_DP, context.resources.displayMetrics).toInt()
}
