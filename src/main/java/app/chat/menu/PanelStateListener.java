/*
 * Callback notified with the previous and new panel state numbers.
 */
package app.chat.menu;

public interface PanelStateListener {
    void onPanelStateChanged(int fromState, int toState);
}
