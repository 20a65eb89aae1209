/*
 * Forwards any throwable passed in to the ErrorLogger given in the constructor.
 */
package com.lorvodex.im.ui.activity

import lib.common.chat.monitor.ErrorLogger

class TopBubbleClickLogErrorRef(
    private val logger: ErrorLogger,
) : Function1<Throwable, kotlin.Unit> {
    override fun invoke(error: Throwable) {
        logger.`logError`(error)
    }
}
