package app.common.events;

/**
 * Event-bus event: the note detail page slides back from the author's profile to the note.
 */
public final class CloseContentEvent {
}
