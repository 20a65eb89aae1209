package xhs.core.matrix.base.utils.pending

/**
 * Runs the tasks queued for when the follow page shows again (written from its caller: the follow feed runs them
 * when it becomes visible). Nothing in the files queues one, so there is nothing to run.
 */
object PendingTaskRunner {
    fun runPending() {
    }
}
