/*
 * Callback for a click on a note and for a range of list items being changed or inserted.
 */
package note.detail.callback;

public interface NoteActionListener {
     void onNoteClicked(String itemData);

     void onNoteRangeChanged(String str,int startPosition, int mListItemCount);

     void onNoteRangeInserted(String str,int startPosition, int mListItemCount);
}
