/*
 * Adds nothing to NoteItemTrackListener; implementers need only onNoteTrack.
 */
package app.feed.listener;

public interface ExtendedNoteListener extends NoteItemTrackListener {}
