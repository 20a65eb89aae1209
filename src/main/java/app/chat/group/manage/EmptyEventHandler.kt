/*
 * Permission-result callback that does nothing, because invoke forwards to consumeEvent and
 * consumeEvent's body is empty.
 */
package app.chat.group.manage

import app.modules.utils.permission.PermissionResult

internal object EmptyEventHandler : (PermissionResult) -> Unit {
    fun consumeEvent(permissionResult: PermissionResult) {
        // Empty implementation
    }

    override fun invoke(p1: PermissionResult) {
        consumeEvent(p1)
    }
}
