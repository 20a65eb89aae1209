package com.lorvodex.hey.widget.sticker.matrix

/**
 * The sticker layer's preview controller until the editor sets one up (initPreviewController): the
 * preview does not move, and it never becomes active.
 */
object NoOpPreviewController : PreviewController {
    override fun isActive(): Boolean = false

    override fun start() {}

    override fun stop() {}

    override fun refresh() {}

    override fun onScale(scaleFactor: Float) {}

    override fun onRotate(degrees: Float) {}

    override fun onMove(dx: Float, dy: Float) {}

    override fun onAlpha(delta: Int) {}
}
