/*
 * Single-method callback that is handed a boolean success flag when it fires.
 */
package app.fenriren;

public interface OnToggleListener {
    void onToggle(boolean isSuccess);
}
