package app.notedetail.events

/**
 * On the note page's action stream: sliding the page over to its author's profile is turned on
 * (enabled) or off; a like shows the page's guides only while it is on.
 */
data class ToggleSlideAction(val enabled: Boolean)
