/*
 * When run, adds the GIF at path to the fragment's sticker group, sized by the owner's width and
 * height.
 */
package com.lorvodex.hey.taltanix

class StickerAddRunnable(
    private val owner: StickerPostCallback,
    private val path: String
) : Runnable {
    override fun run() {
        owner.fragment.getStickerGroup().addGifSticker(path, owner.width, owner.height)
    }
}
