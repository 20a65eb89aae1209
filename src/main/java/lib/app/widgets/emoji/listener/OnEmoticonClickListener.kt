package lib.app.widgets.emoji.listener

/**
 * Told of an emoticon tapped in an emoji panel: its text (content) and its key. Written from its one implementer
 * (the comment page's EmoticonClickHandler), with the one member it overrides.
 */
interface OnEmoticonClickListener<T> {
    fun onEmoticonClick(content: String?, key: String?)
}
