package app.video

/**
 * 阅读事件
 *
 */
data class VideoReadEvent(val source: String, val noteId: String)
