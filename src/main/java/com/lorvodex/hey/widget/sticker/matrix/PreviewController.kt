package com.lorvodex.hey.widget.sticker.matrix

/**
 * Moves the editor's preview (the picture or video under the stickers) with the fingers while they
 * work on no sticker: the sticker layer starts it when a second finger lands on the empty area, hands
 * it each pinch, turn, move and two-finger drag, asks it to pass what changed on after each touch
 * event (refresh), and stops it when the fingers lift.
 */
interface PreviewController {
    fun isActive(): Boolean

    fun start()

    fun stop()

    fun refresh()

    fun onScale(scaleFactor: Float)

    fun onRotate(degrees: Float)

    fun onMove(dx: Float, dy: Float)

    fun onAlpha(delta: Int)
}
