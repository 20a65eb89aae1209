/*
 * True only for GONE; an INVISIBLE view is not gone.
 */
package com.lorvodex.utils.ext

import android.view.View

fun View.isGone(): Boolean = visibility == View.GONE
