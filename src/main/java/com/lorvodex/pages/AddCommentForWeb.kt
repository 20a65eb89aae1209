package com.lorvodex.pages

/**
 * The comment composer a web page asks for: its answer goes back under callbackKey; uid the user
 * commented on, placeholder the hint, disableAt whether @ mentions are off.
 */
data class AddCommentForWeb(val callbackKey: String, val uid: String, val placeholder: String,
                            val disableAt: Boolean) : Page() {
    override val url: String
        get() = "xhsdiscover://add_comment_for_web"
}
