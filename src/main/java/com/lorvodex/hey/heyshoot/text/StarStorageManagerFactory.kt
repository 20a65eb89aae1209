/*
 * A Function0 that returns a new HeyStorageManager instance on each invoke call.
 */
package com.lorvodex.hey.heyshoot.text

import app.hey.startup.CacheDirProvider as HeyStorageManager

object StarStorageManagerFactory : Function0<HeyStorageManager> {
    override fun invoke(): HeyStorageManager = HeyStorageManager()
}
