package app.notedetail.events

/**
 * The note's image gallery came to rest after a swipe: [slideDirection] is true when it moved on
 * by one page (a swipe to the left), [position] the page it now shows, [imageCount] the number of
 * images.
 */
data class ImageSlideAction(val slideDirection: Boolean, val position: Int, val imageCount: Int)
