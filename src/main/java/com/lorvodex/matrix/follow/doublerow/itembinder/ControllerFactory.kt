/*
 * Singleton factory that builds a new EngageBuilder with a DefaultEventListener on each call.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder

import app.feed.item.di.EngageBuilder

object ControllerFactory : () -> EngageBuilder {
    override fun invoke(): EngageBuilder {
        return EngageBuilder(DefaultEventListener())
    }
}
