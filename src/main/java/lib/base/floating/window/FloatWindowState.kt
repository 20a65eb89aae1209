package lib.base.floating.window

/**
 * What the app's floating window does while a screen is in front: hidden, or shown (with its sound or muted).
 */
enum class FloatWindowState {
    HIDE,
    SHOW,
    MUTE_SHOW,
    /** A translucent web page (the red-packet page) came over the screen, and left it. */
    ENTER_TRANS_WEB_VIEW,
    LEAVING_TRANS_WEB_VIEW
}
