package com.lorvodex.hey.widget.sticker.matrix

/**
 * Gathers the pinches, turns and moves of one touch event while active and, on refresh, hands them on
 * as changes to apply to the preview: (scale factor x, scale factor y, move x, move y in px, turn in
 * degrees), the order the editor's model applies them to its clips. Nothing is handed on for an event
 * that changed nothing. The preview has no transparency: two-finger drags are not used.
 */
class PreviewControllerImpl(
    private val onChanged: (Float, Float, Float, Float, Float) -> Unit
) : PreviewController {
    private var active = false
    private var scale = 1f
    private var dx = 0f
    private var dy = 0f
    private var rotation = 0f

    override fun isActive(): Boolean = active

    override fun start() {
        active = true
        clear()
    }

    override fun stop() {
        active = false
        clear()
    }

    override fun refresh() {
        if (!active || (scale == 1f && dx == 0f && dy == 0f && rotation == 0f)) return
        val scale = scale
        val dx = dx
        val dy = dy
        val rotation = rotation
        clear()
        onChanged(scale, scale, dx, dy, rotation)
    }

    override fun onScale(scaleFactor: Float) {
        if (active && scaleFactor > 0f) scale *= scaleFactor
    }

    override fun onRotate(degrees: Float) {
        if (active) rotation += degrees
    }

    override fun onMove(dx: Float, dy: Float) {
        if (!active) return
        this.dx += dx
        this.dy += dy
    }

    override fun onAlpha(delta: Int) {}

    private fun clear() {
        scale = 1f
        dx = 0f
        dy = 0f
        rotation = 0f
    }
}
