/*
 * Lets a view hold one presenter of a chosen Presenter subtype through a paired setter and getter.
 */
package presenter.api;

public interface PresenterHost<T extends Presenter> {

    /**
     * 设置presenter
     */
    void setPresenter(T t);

    /**
     * 获得presenter
     */
    T getPresenter();

}
