package com.lorvodex.pages

/** A board (wish list) page, given the board's data. */
data class BoardPage(val board: Any) : Page() {
    override val url: String
        get() = "xhsdiscover://board_page"
}
