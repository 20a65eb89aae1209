/*
 * Empty final class with no members or behaviour.
 */
package app.video;

public final class NoteModifyHelper {
}
