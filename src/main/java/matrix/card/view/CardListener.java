/*
 * Declares an interface with no methods for other code to implement.
 */
package matrix.card.view;

public interface CardListener {
}
