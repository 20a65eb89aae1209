package app.notedetail.events;

/**
 * Marker event on the note detail's action stream: the page stops swipe-back.
 */
public final class DisableSwipeBackEvent {
}
