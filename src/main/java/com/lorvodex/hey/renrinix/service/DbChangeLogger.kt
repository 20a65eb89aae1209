/*
 * Writes one fixed debug log line each time a Boolean result arrives, whatever its value.
 */
package com.lorvodex.hey.renrinix.service

import app.hey.util.HeyLogExt

import io.reactivex.functions.Consumer

object DbChangeLogger : Consumer<Boolean> {
    override fun accept(result: Boolean) {
        HeyLogExt.heyLogD(HeyRedaction, "DB数据变更为发布中&本地文件整理完成")
    }
}
