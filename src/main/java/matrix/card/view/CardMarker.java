/*
 * Declares a final class that has no fields or methods.
 */
package matrix.card.view;

public final class CardMarker {
}
