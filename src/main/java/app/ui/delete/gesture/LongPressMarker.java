/*
 * Singleton token that ScrollTouchHelper passes to its long-press listener when a long press
 * starts.
 */
package app.ui.delete.gesture;

public final class LongPressMarker {
    public static final LongPressMarker INSTANCE = new LongPressMarker();
}
