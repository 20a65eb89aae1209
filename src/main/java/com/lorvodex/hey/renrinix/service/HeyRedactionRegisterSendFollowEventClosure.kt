/*
 * Watches the given storage tables and, on every change, passes the current user's id and the set
 * of changed table names to HeyRedaction.sendFollowEvent.
 */
package com.lorvodex.hey.renrinix.service

import com.lorvodex.xhs.xhsstorage.XhsObserver

import app.core.account.AccountManager
import app.core.account.model.UserAccount

class HeyRedactionRegisterSendFollowEventClosure(
    tableName: String,
    args: Array<String>
) : XhsObserver(tableName, *args) {
    override fun onTablesChanged(set: Set<String>) {
        // The cast throws if AccountManager.getUserInfo returns anything other than a UserAccount.
        HeyRedaction.sendFollowEvent((AccountManager.getUserInfo() as UserAccount).userid, set)
    }
}
