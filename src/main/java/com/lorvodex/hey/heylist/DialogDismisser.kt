package com.lorvodex.hey.heylist

import app.common.widgets.dialog.BottomSheetDialogConfig
import app.common.widgets.dialog.DialogCallback
import app.common.widgets.dialog.sheet.BottomSheetDialogImpl

/**
 * 对话框释放器类
 * 实现对话框的关闭功能
 *
 * @param dialog 外部传入的对话框实现实例，用于执行实际的关闭操作
 */
class DialogDismisser(val dialog: BottomSheetDialogConfig) : DialogCallback {

    /**
     * 关闭对话框的具体实现
     * 若强转失败会抛出ClassCastException
     */
    override fun dismiss2() {
        (dialog as BottomSheetDialogImpl).dismiss()
    }
}
