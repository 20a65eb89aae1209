/*
 * Zero-argument function object; each invoke builds a fresh HeyPostProvider.
 */
package com.lorvodex.hey.renrinix.service

import app.core.hey.post.HeyPostProvider

object ProviderFactory : () -> HeyPostProvider {
    override fun invoke(): HeyPostProvider {
        return HeyPostProvider()
    }
}
