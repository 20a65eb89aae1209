/*
 * Payload-free event class; equality falls back to Object identity.
 */
package app.notedetail.events;

final public class PageRefresh {
}
