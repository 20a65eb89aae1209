/*
 * Singleton factory that gives a new TitleBarBuilder with a DefaultHandlerListener on each call.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder

import app.feed.item.di.TitleBarBuilder

object HandlerFactory : () -> TitleBarBuilder {
    override fun invoke() = TitleBarBuilder(DefaultHandlerListener())
}
