package com.lorvodex.hey.util.ext

import android.view.ScaleGestureDetector
import app.hey.util.HeyLogExt

/**
 * The hey views' log lines, tagged by the class of the object that writes them (app.hey.util.HeyLogExt), and
 * the sticker layer's pinch setting.
 */
fun Any.heyLogD(msg: String) = HeyLogExt.heyLogD(this, msg)

fun Any.heyLogW(msg: String) = HeyLogExt.heyLogW(this, msg)

fun Any.heyLogE(msg: String) = HeyLogExt.heyLogE(this, msg)

/**
 * Lets a pinch start with the fingers close together: the detector's minimum span (a platform default of
 * about 27 mm) is set to 0. The field is the platform's own; where it cannot be reached the default stays.
 */
fun reduceMinSpan(detector: ScaleGestureDetector) {
    try {
        val field = ScaleGestureDetector::class.java.getDeclaredField("mMinSpan")
        field.isAccessible = true
        field.setInt(detector, 0)
    } catch (e: ReflectiveOperationException) {
        HeyLogExt.heyLogW(detector, "[reduceMinSpan] ${e.message}")
    } catch (e: RuntimeException) {
        HeyLogExt.heyLogW(detector, "[reduceMinSpan] ${e.message}")
    }
}
