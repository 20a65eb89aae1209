/*
 * Declares an empty marker interface with no required methods.
 */
package presenter.api;

public interface ViewComponent {
}
