/*
 * Field-less marker type; instances keep Object's identity-based equals and hashCode.
 */
package app.notedetail.events;

public final class BlankEventTwo {
}
