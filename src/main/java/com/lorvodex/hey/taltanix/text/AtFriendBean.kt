/*
 * Immutable holder of an id, url and name; @Keep preserves it against code shrinking.
 */
package com.lorvodex.hey.taltanix.text

import androidx.annotation.Keep

@Keep
data class AtFriendBean (
        val id: String,
        val url: String,
        val name: String)
