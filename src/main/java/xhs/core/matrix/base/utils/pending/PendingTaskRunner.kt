package xhs.core.matrix.base.utils.pending

/**
 * Runs the tasks queued for when the follow page shows again (written from its caller: the follow feed runs them
 * when it becomes visible). Tasks are added with [post]; each runs once.
 */
object PendingTaskRunner {
    private val tasks = ArrayList<Runnable>()

    fun post(task: Runnable) {
        tasks.add(task)
    }

    fun runPending() {
        val pending = ArrayList(tasks)
        tasks.clear()
        pending.forEach { it.run() }
    }
}
