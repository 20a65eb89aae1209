package app.core.matrix.track.goods.shop

import tracker.model.ActionType2
import tracker.model.FeedSource2
import tracker.model.TargetType
import tracker.model.TrackBuilder

/**
 * The video-shop sheet's goods events (VideoShopDialogController): a goods row or a note's own goods row (swan goods)
 * shown or tapped, on the note's page (the video feed for a video note, else the note page), with the note, its author,
 * the row's position, where the sheet was opened (channel, source) and, for a goods row, its stock status, its track ids
 * and whether a seller sells it.
 */
class ShopTracker {

    fun trackGoodsClick(noteType: String, noteTrackId: String, goodsId: String, stockStatus: Int, position: Int,
                        channelId: String, noteId: String, authorId: String, adsTrackId: String, sessionId: String,
                        isSellerGoods: Boolean, source: String) =
        trackGoods(ActionType2.click, noteType, noteTrackId, goodsId, stockStatus, position, channelId, noteId, authorId,
            adsTrackId, sessionId, isSellerGoods, source)

    fun trackGoodsImpression(noteType: String, noteTrackId: String, goodsId: String, stockStatus: Int, position: Int,
                             channelId: String, noteId: String, authorId: String, adsTrackId: String,
                             isSellerGoods: Boolean, source: String) =
        trackGoods(ActionType2.impression, noteType, noteTrackId, goodsId, stockStatus, position, channelId, noteId,
            authorId, adsTrackId, "", isSellerGoods, source)

    fun trackNoteGoodsClick(isVideo: Boolean, goodsId: String, position: Int?, channelId: String, noteId: String,
                            authorId: String, source: String, isMiniProgram: Boolean) =
        trackNoteGoods(ActionType2.click, isVideo, goodsId, position, channelId, noteId, authorId, source, isMiniProgram)

    fun trackNoteGoodsImpression(isVideo: Boolean, goodsId: String, position: Int?, channelId: String, noteId: String,
                                 authorId: String, source: String, isMiniProgram: Boolean) =
        trackNoteGoods(ActionType2.impression, isVideo, goodsId, position, channelId, noteId, authorId, source,
            isMiniProgram)

    private fun trackGoods(action: ActionType2, noteType: String, noteTrackId: String, goodsId: String, stockStatus: Int,
                           position: Int, channelId: String, noteId: String, authorId: String, adsTrackId: String,
                           sessionId: String, isSellerGoods: Boolean, source: String) {
        TrackBuilder()
            .withPage { it.setPage(if (noteType == "video") FeedSource2.video_feed else FeedSource2.note_detail) }
            .withNote { it.setNoteId(noteId); it.setTrackId(noteTrackId); it.setAuthorId(authorId); it.setChannelId(channelId) }
            .withIndex { it.setObjectPosition(position + 1) }
            .withGoodsTarget {
                it.setGoodsId(goodsId); it.setNoteStatus(stockStatus.toString()); it.setAdsTrackId(adsTrackId)
                it.setInstanceId(sessionId); it.setLabel(if (isSellerGoods) "seller" else "goods")
            }
            .withContext { it.setSource(source) }
            .withAction { it.setTargetType(TargetType.mall_goods); it.setAction(action) }
            .track()
    }

    private fun trackNoteGoods(action: ActionType2, isVideo: Boolean, goodsId: String, position: Int?, channelId: String,
                               noteId: String, authorId: String, source: String, isMiniProgram: Boolean) {
        TrackBuilder()
            .withPage { it.setPage(if (isVideo) FeedSource2.video_feed else FeedSource2.note_detail) }
            .withNote { it.setNoteId(noteId); it.setAuthorId(authorId); it.setChannelId(channelId) }
            .withIndex { it.setObjectPosition((position ?: 0) + 1) }
            .withGoodsTarget { it.setGoodsId(goodsId) }
            .withContext { it.setSource(source) }
            .withAction {
                it.setTargetType(if (isMiniProgram) TargetType.mini_program_goods else TargetType.mall_goods)
                it.setAction(action)
            }
            .track()
    }

    companion object {
        @JvmField
        val instance = ShopTracker()

        /** The Java form of the note-goods click with its last argument defaulted (mask bit 7: not a mini program). */
        @JvmStatic
        fun `trackNoteGoodsClick$default`(tracker: ShopTracker, isVideo: Boolean, goodsId: String, position: Int?,
                                          channelId: String, noteId: String, authorId: String, source: String,
                                          isMiniProgram: Boolean, mask: Int, marker: Any?) =
            tracker.trackNoteGoodsClick(isVideo, goodsId, position, channelId, noteId, authorId, source,
                if (mask and 128 != 0) false else isMiniProgram)

        /** The Java form of the note-goods impression with its last argument defaulted (mask bit 7). */
        @JvmStatic
        fun `trackNoteGoodsImpression$default`(tracker: ShopTracker, isVideo: Boolean, goodsId: String, position: Int?,
                                               channelId: String, noteId: String, authorId: String, source: String,
                                               isMiniProgram: Boolean, mask: Int, marker: Any?) =
            tracker.trackNoteGoodsImpression(isVideo, goodsId, position, channelId, noteId, authorId, source,
                if (mask and 128 != 0) false else isMiniProgram)
    }
}
