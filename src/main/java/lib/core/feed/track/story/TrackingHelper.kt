package lib.core.feed.track.story

import com.lorvodex.entities.minezo.LiveRoomInfoBean
import tracker.model.HeyType

/**
 * The follow feed's story row events (written from its caller, InnerStoryItemBinder: a user's hey or live story
 * shown and clicked). No file holds these events' track builders, so they send nothing yet.
 */
object TrackingHelper {
    @JvmStatic
    fun trackHeyImpression(heyId: String, userId: String, heyType: HeyType) {
    }

    @JvmStatic
    fun trackHeyClick(heyId: String, userId: String, heyType: HeyType) {
    }

    @JvmStatic
    fun trackLiveImpression(position: Int, userId: String, roomId: String, liveRoomInfo: LiveRoomInfoBean?) {
    }

    @JvmStatic
    fun trackLiveClick(position: Int, userId: String, roomId: String, liveRoomInfo: LiveRoomInfoBean?) {
    }
}
