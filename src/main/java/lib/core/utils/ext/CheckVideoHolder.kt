package lib.core.utils.ext

/**
 * Runs the task on a video row only (written from its callers: the follow feed resets or stops the video of a row
 * that is a video note).
 */
fun checkVideoHolder(isVideo: Boolean, task: () -> Unit) {
    if (isVideo) {
        task()
    }
}
