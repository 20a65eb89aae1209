/*
 * Empty interface with no members, implemented by the note detail repository.
 */
package note.detail.repository;

public interface NoteDetailRepository2 {
}
