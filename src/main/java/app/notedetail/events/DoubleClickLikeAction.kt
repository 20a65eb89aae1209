package app.notedetail.events

/** The note's image was double-tapped to like it (sent on the page's event stream, before the like itself). */
class DoubleClickLikeAction
