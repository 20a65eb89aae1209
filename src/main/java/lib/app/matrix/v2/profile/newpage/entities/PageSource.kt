package lib.app.matrix.v2.profile.newpage.entities

/**
 * Where a profile page is shown: the home page's own tab, an activity of its own, the note page's
 * profile drawer, or a host feed (square, discover, note manager). It travels in the page's
 * arguments as its value and decides the action bar's left button and what back does.
 */
enum class PageSource(val value: Int) {
    UNDEFINED(0),
    MAIN_TAB(1),
    STANDALONE_ACTIVITY(2),
    NOTE_DETAIL(3),
    SOURCED_SQUARE(4),
    SOURCED_DISCOVER(5),
    SOURCED_NOTE_MANAGER(6);

    companion object {
        /** The source of a value read back from the arguments; an unknown value is UNDEFINED. */
        fun fromValue(value: Int): PageSource = values().firstOrNull { it.value == value } ?: UNDEFINED
    }
}
