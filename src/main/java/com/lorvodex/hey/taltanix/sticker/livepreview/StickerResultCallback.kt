package com.lorvodex.hey.taltanix.sticker.livepreview

import app.modules.utils.permission.PermissionResult

internal class StickerResultCallback(
    private val grantedAction: () -> Unit,
    private val deniedAction: () -> Unit
) : ((PermissionResult?) -> Unit) {

    /**
     * 处理授权结果
     */
    fun handleResult(result: PermissionResult?) {
        when {
            // A null result counts as denied, so only an explicit granted result runs the
            // granted action.
            result != null && result.isGranted() -> grantedAction()
            else -> deniedAction()
        }
    }

    override fun invoke(result: PermissionResult?) {
        handleResult(result)
    }

}
