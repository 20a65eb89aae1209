/*
 * Event class with no fields; equals and hashCode stay identity-based from Object.
 */
package app.notedetail.events;

final public class CloseClick {
}
