package com.lorvodex.im.utils

import android.text.InputFilter
import android.text.Spanned
import app.core.widgets.toast.ToastUtils

/** Keeps the input at most max characters; input cut off shows the toast. */
class MaxLengthInputFilter(max: Int, private val toast: String) : InputFilter.LengthFilter(max) {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = super.filter(source, start, end, dest, dstart, dend)
        if (result != null) {
            ToastUtils.show(toast)
        }
        return result
    }
}
