package app.common.player.control;

/**
 * Stand-in for the app's video player library (not to be had here): how a video fills its widget. Without a mode it
 * shows whole, kept to its aspect ratio; MODE_FILL_SCREEN fills the widget, cropping what overflows.
 */
public enum ScaleMode {
    MODE_FILL_SCREEN
}
