package app.video;

import app.core.events.bus.BusEvent;

/**
 * Bus event with no payload; its type alone is the signal.
 */
public final class NoteUpdateEvent extends BusEvent {
}
