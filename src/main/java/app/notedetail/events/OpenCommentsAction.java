package app.notedetail.events;

/**
 * On the note page's action stream: the engage bar's comment button was tapped on a note that has
 * comments, so the page scrolls its content to the comment list.
 */
public final class OpenCommentsAction {
}
