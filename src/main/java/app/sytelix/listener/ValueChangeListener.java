/*
 * A single callback that receives the new boolean state whenever it changes.
 */
package app.sytelix.listener;

public interface ValueChangeListener {
    void onStateChanged(boolean state);
}
