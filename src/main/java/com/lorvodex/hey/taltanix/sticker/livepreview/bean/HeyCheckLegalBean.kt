package com.lorvodex.hey.taltanix.sticker.livepreview.bean

import androidx.annotation.Keep

/**
 * The server's sensitive-word check of the editor's text (checkifIllegal): whether it holds a
 * sensitive word, in which case the editor does not post.
 */
@Keep
data class HeyCheckLegalBean(
    val sensitive: Boolean
)
