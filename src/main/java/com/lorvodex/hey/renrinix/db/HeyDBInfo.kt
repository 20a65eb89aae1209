/*
 * Mutable holder of a version string, three Long start times, a string and an int, defaulting to
 * zero or empty.
 */
package com.lorvodex.hey.renrinix.db

import androidx.annotation.Keep

@Keep
data class HeyDBInfo(
    var version: String = "1.0",
) {
    var mStartCompileTimestamp: Long = 0

    var mStartUploadTimestamp: Long = 0

    var mStartPostTimestamp: Long = 0

    var mInteractStickerInfo: String = ""

    var mShootMode: Int = 0
}
