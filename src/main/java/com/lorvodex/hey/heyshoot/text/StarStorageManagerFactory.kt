package com.lorvodex.hey.heyshoot.text

import com.lorvodex.hey.core.HeyStorageManager

/**
 * Makes a fresh HeyStorageManager on every invoke call.
 */
object StarStorageManagerFactory : Function0<HeyStorageManager> {
    override fun invoke(): HeyStorageManager = HeyStorageManager()
}
