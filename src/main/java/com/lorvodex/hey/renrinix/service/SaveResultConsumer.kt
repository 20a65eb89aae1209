/*
 * Handles the Boolean outcome of saving the PostSession given at construction: true asks the
 * RedactServiceProvider service to publish that session, false shows a failure toast.
 */
package com.lorvodex.hey.renrinix.service

import app.hey.notify.RedactServiceProvider
import app.core.widgets.toast.ToastUtils
import com.lorvodex.hey.R
import com.lorvodex.hey.renrinix.session.PostSession
import io.reactivex.functions.Consumer

class SaveResultConsumer(private val session: PostSession) : Consumer<Boolean> {
    override fun accept(saved: Boolean) {
        if (saved) {
            // the flag argument is left at its default value
            RedactServiceProvider.getService().publishHey(session, false)
            // Returning here keeps the failure toast for the false case only.
            return
        }
        ToastUtils.show(R.string.hey_image_save_data_fail_or_error)
    }
}
