/*
 * Event with no fields; instances compare only by identity.
 */
package app.notedetail.events;

final public class ScrollToTop {
}
