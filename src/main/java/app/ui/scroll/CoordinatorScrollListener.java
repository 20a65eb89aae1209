/*
 * Scroll-handler contract: an enabled check, a scroll callback with position, delta and fling
 * flag, and a reset.
 */
package app.ui.scroll;

public interface CoordinatorScrollListener {

    boolean isEnabled();

    boolean handleScroll(int x, int y, int dx, int dy, boolean fromFling);

    void reset();

}
