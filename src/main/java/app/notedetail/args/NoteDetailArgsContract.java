/*
 * A marker interface with no members; NoteDetailArgs implements it.
 */
package app.notedetail.args;

public interface NoteDetailArgsContract {
}
