/*
 * Single callback that reports a named tracking event for a note at a position.
 */
package app.feed.listener;

import com.lorvodex.entities.NoteItemBean;

public interface NoteItemTrackListener {

  void onNoteTrack(String eventName, NoteItemBean noteItem, int pos, String title, String scroll_direction);

}
