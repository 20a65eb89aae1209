package com.lorvodex.login.utils

import android.graphics.drawable.Drawable
import android.view.View
import app.core.utils.view.ViewUtils

/** The login views' resource helpers: a colour, drawable or string in the view's context (the skin's when asked). */
fun View.loadColor(resId: Int, fromSkin: Boolean = false): Int = ViewUtils.getColor(this, resId, fromSkin)

fun View.loadDrawable(resId: Int): Drawable? = ViewUtils.getDrawable(this, resId, false)

fun View.loadString(resId: Int): String = ViewUtils.getString(this, resId, false)
