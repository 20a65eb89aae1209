package app.notedetail.events

/**
 * Asks the note page to like ([like] true) or unlike the note, [withAnimation] showing the like
 * animation, [fromDoubleClick] when it comes from a double tap on the image.
 */
data class LikeAction(val like: Boolean, val withAnimation: Boolean, val fromDoubleClick: Boolean)
