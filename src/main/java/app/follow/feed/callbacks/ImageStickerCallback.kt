/*
 * Callback that stores the received sticker list on its feed item, then asks the presenter's view
 * to refresh the item at the stored position.
 */
package app.follow.feed.callbacks

import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.tags.library.entity.ImageStickerData

class ImageStickerCallback(
    private val feed: NoteFeed,
    private val presenter: MineZoPresenter,
    private val position: Int
) : (List<ImageStickerData>) -> Unit {
    override fun invoke(data: List<ImageStickerData>) {
        feed.setImageStickerList(data as ArrayList<ImageStickerData>)
        presenter.mineZoView.refreshItem(position)
    }
}
