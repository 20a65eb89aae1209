/*
 * Receives keyboard height in pixels together with the configuration orientation.
 */
package app.video.keyboard;

public interface KeyboardListener {

    void onKeyboardChanged(int height, int orientation);


}
