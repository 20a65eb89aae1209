/*
 * Declares an empty marker type that PresenterHost uses as the bound of its presenter parameter.
 */
package presenter.api;

public interface Presenter {
}
