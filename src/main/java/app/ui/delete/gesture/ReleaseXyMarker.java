/*
 * Singleton token passed with raw up coordinates to ScrollTouchHelper's release listener.
 */
package app.ui.delete.gesture;

public final class ReleaseXyMarker {
    public static final ReleaseXyMarker INSTANCE = new ReleaseXyMarker();
}
