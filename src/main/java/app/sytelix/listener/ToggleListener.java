/*
 * A single callback that reports a toggle's new boolean state to implementers.
 */
package app.sytelix.listener;

public interface ToggleListener {
    void onToggled(boolean toggled);
}
