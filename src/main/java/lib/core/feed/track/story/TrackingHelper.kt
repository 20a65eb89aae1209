package lib.core.feed.track.story

import com.lorvodex.entities.minezo.LiveRoomInfoBean
import tracker.model.HeyType

/**
 * The follow feed's story row events (written from its caller, InnerStoryItemBinder: a user's hey or live story
 * shown and clicked). They send nothing yet: the events' names
 * are not in the files (the follow feed does not run yet).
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
