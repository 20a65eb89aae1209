/*
 * Rx error callback for a failed save: it shows the save-failure toast, then logs the Throwable.
 */
package com.lorvodex.hey.renrinix.service

import app.device.HeyLog
import app.core.widgets.toast.ToastUtils
import com.lorvodex.hey.R
import io.reactivex.functions.Consumer

object SaveErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // The toast is shown before logging, so the user is told even when logging is slow.
        ToastUtils.show(R.string.hey_image_save_data_fail)
        HeyLog.logThrowable(error)
    }
}
