package com.lorvodex.im.utils.track

/** The stickers offered for the typed text: shown for a keyword, one clicked (its place), one sent. */
object AssociateEmotionTracker {

    @JvmStatic
    fun trackShow(keyword: String) = track("associate_emotion_show:$keyword")

    @JvmStatic
    fun trackClick(keyword: String, index: Int) = track("associate_emotion_click:$keyword:$index")

    @JvmStatic
    fun trackSend() = track("associate_emotion_send")

    private fun track(content: String) {
        val trackBuilder = ChatTrackUtils.companion.createChatPageTracker()
        trackBuilder.withContent(ContentStringTrack(content))
        trackBuilder.withEvent(ChatSuccessTrack.INSTANCE)
        trackBuilder.track()
    }
}
