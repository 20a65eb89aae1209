package app.notedetail.events;

/**
 * On the note page's action stream: the note's like was synced with the server, so the engage bar
 * draws the note's like state again.
 */
public final class RefreshEngageBarAction {
}
