/*
 * Sets the cached message impression to true for data.localChatId, and invoke simply calls
 * updateImpression. If the manager instance, its database or the DAO is null, the write is
 * skipped.
 */
package com.lorvodex.im.ui.activity

import com.lorvodex.chatbase.bean.MsgUIData
import com.lorvodex.chatbase.manager.MsgDbManager

class UpdateImpressionAction(
    private val data: MsgUIData,
) : Function0<kotlin.Unit> {
    override fun invoke() = updateImpression()

    fun updateImpression() {
        MsgDbManager.instance()?.database?.messageDataCacheDao()?.updateMessageImpression(
            data.localChatId,
            true
        )
    }
}
