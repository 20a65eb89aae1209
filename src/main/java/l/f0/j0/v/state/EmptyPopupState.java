/*
 * Declares a final state type with no fields or methods.
 */
package l.f0.j0.v.state;

public final class EmptyPopupState {
}
