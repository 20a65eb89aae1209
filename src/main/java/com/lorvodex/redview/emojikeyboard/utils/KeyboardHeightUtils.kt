package com.lorvodex.redview.emojikeyboard.utils

import android.content.Context
import android.util.TypedValue
import app.capa.layout.keyboard.KeyboardUtils

/** The soft keyboard's height the emoji panel takes, so switching between them does not move the layout. */
object KeyboardHeightUtils {

    /** The last measured keyboard's height; before any keyboard was measured: 260dp. */
    private const val DEFAULT_HEIGHT_DP = 260f

    @JvmStatic
    fun getKeyboardHeight(context: Context): Int = if (KeyboardUtils.keyboardHeight > 0) KeyboardUtils.keyboardHeight
            else TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_HEIGHT_DP, context.resources.displayMetrics).toInt()
}
