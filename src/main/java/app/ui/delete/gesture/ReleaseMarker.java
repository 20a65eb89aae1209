/*
 * Singleton token passed to the long-press listener when a long press ends on ACTION_UP.
 */
package app.ui.delete.gesture;

public final class ReleaseMarker {
    public static final ReleaseMarker INSTANCE = new ReleaseMarker();
}
