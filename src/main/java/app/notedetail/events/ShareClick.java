/*
 * Empty event class; equals and hashCode are inherited from Object.
 */
package app.notedetail.events;

final public class ShareClick {
}
