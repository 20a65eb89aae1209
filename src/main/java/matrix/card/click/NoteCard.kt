package matrix.card.click

/**
 * A note as the note card shows it (NoteCardConverter makes it from a feed note): the cover, the
 * recommend line, the title and the author row.
 */
data class NoteCard(val image: Image, val recommend: Recommend?, val title: Title?, val user: User) {

    /** The cover: its url, size in pixels, the tags over it and its animated cover's url. */
    data class Image(val url: String, val width: Int, val height: Int, val tags: List<Tag>, val animUrl: String) {

        /** A tag over the cover: an icon (or text) in one of its corners. */
        data class Tag(
            val kind: Kind,
            val position: Position,
            val iconRes: Int,
            val text: String? = null,
            val textColor: String? = null,
            val backgroundRes: Int = 0
        ) {
            enum class Kind { ICON, TEXT }
            enum class Position { UP_LEFT, UP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }
        }
    }

    /** Why the note is recommended: an icon and a text. */
    data class Recommend(val icon: String, val desc: String, val iconRes: Int = 0)

    /** The title text, with an optional icon before it. */
    data class Title(val text: String, val icon: String? = null, val iconText: String? = null)

    /** The author row: who posted the note and the label at its end (likes or distance). */
    data class User(val info: Info, val label: Label) {

        /** The author's avatar, name, whether they are live now and which live badge shows. */
        data class Info(val avatar: String, val nickname: String, val isLive: Boolean, val liveBadge: LiveBadge) {
            enum class LiveBadge { NONE, GIFT, RED_PACK, GOODS }
        }

        /** The label: an icon (url or drawable), its text colour, the text, and a like animation. */
        data class Label(
            val icon: String? = null,
            val iconRes: Int = 0,
            val colorRes: Int = 0,
            val text: String = "",
            val animPath: String? = null
        )
    }
}
