/*
 * Field-less event; separate instances are unequal by Object identity.
 */
package app.notedetail.events;

final public class NoteLoaded {
}
