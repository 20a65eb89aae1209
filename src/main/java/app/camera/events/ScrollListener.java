/*
 * Single-method callback that receives two float values through onScroll.
 */
package app.camera.events;

public interface ScrollListener {
    void onScroll(float f, float f2);
}
