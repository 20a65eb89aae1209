/*
 * Handles a sticker result: both outcomes first hide the fragment's progress dialog, then failure
 * shows a toast.
 */
package com.lorvodex.hey.taltanix

import com.lorvodex.hey.R
import app.image.helper.ResultCallback
import app.core.widgets.toast.ToastUtils
import app.utils.rx.RxSchedulers

class StickerPostCallback(
    val fragment: TaltaNixFragment,
    type: String,
    id: String,
    val width: Int,
    val height: Int
) : ResultCallback {
    override fun onFail(e: Throwable?) {
        fragment.hideProgressDialog()
        ToastUtils.show(R.string.hey_post_sticker_fail)
    }

    override fun onSuccess(filePath: String) {
        fragment.hideProgressDialog()
        // On success, adding the sticker is posted to the UI thread, passing this callback so the
        // runnable reads fragment, width and height.
        RxSchedulers.runOnUiThread(StickerAddRunnable(this, filePath))
    }
}
