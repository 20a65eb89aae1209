/*
 * Callbacks a note card raises for a NoteItemBean at a list position: click, view, like, collect
 * and share, plus onNoteTrack inherited from NoteItemTrackListener.
 */
package app.feed.listener;

import android.view.View;

import com.lorvodex.entities.NoteItemBean;

public interface NoteItemListener extends NoteItemTrackListener {

  void onItemClick(int position, NoteItemBean bean);

  void onItemView(int position, NoteItemBean noteItem, View view, boolean fromAttach);

  void onItemLike(int position, NoteItemBean noteItem);

  void onItemCollect(int position, NoteItemBean noteItem);

  void onItemShare(int position, NoteItemBean noteItem);
}
