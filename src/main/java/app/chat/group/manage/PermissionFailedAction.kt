/*
 * Callback that shows a toast with the take-photo permission failure string.
 */
package app.chat.group.manage

import app.core.widgets.toast.ToastUtils
import com.lorvodex.im.R

internal object PermissionFailedAction : () -> Unit {
    override fun invoke() {
        ToastUtils.show(R.string.im_chat_take_photo_permission_faile)
    }
}
