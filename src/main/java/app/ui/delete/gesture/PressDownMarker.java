/*
 * Singleton token passed to ScrollTouchHelper's release listener when a touch goes down.
 */
package app.ui.delete.gesture;

public final class PressDownMarker {
    public static final PressDownMarker INSTANCE = new PressDownMarker();
}
