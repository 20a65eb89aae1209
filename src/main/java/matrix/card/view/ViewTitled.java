/*
 * Lets a type expose a title string through getViewTitle.
 */
package matrix.card.view;

public interface ViewTitled {
    String getViewTitle();
}
