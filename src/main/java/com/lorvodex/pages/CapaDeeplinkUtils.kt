package com.lorvodex.pages

import com.google.gson.Gson

/**
 * The JSON pieces of a post_new_note link (where the post starts from, what is attached, which guides
 * the camera shows, which page opens), written with Gson.
 */
object CapaDeeplinkUtils {
    data class ExtraInfo(val type: String, val id: String, val source: String)
    data class Source(val id: String, val type: String, val extraInfo: ExtraInfo)
    data class Props(val id: String)
    data class Prop(val props: Props)
    data class Guide(val text: String, val page: String)
    data class PageType(val page_type: String)

    /** The guides as a JSON array: the text at each index shown on the page at the same index. */
    fun getGuideText(pages: List<String>, texts: List<String>): String {
        val guides = pages.indices.map { Guide(texts[it], pages[it]) }
        return Gson().toJson(guides)
    }
}
