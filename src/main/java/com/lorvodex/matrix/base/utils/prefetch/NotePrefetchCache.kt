package com.lorvodex.matrix.base.utils.prefetch

import java.util.concurrent.ConcurrentHashMap

/** The prefetched note page requests by note id (the newest one for a note replaces the one before). */
object NotePrefetchCache {
    private val tasks = ConcurrentHashMap<String, NotePrefetchTask>()

    fun put(noteId: String, task: NotePrefetchTask) {
        tasks[noteId] = task
    }
}
