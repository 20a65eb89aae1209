/*
 * Shows a fixed string-resource toast whenever invoked as a no-argument function.
 */
package com.lorvodex.hey.taltanix.sticker.livepreview

import com.lorvodex.hey.R
import app.core.widgets.toast.ToastUtils

internal object BookFailAction : (() -> Unit) {
    override fun invoke() {
        ToastUtils.show(R.string.hey_live_preview_book_fail)
    }
}
