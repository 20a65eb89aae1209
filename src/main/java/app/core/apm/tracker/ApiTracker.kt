package app.core.apm.tracker

import android.util.Log
import com.imcore.proto.message.ImMessage
import java.util.concurrent.ConcurrentHashMap

/**
 * The IM's API and performance tracker: how long a chat's page took to load and save, and how long a sent
 * message took from its creation to its upload and its push on the IM link, the chat page's first screen (logged,
 * tag "ImApi").
 */
class ApiTracker {
    private val created = ConcurrentHashMap<String, Long>()

    /** A chat page loaded: its cost in ms, the clock (PerfClock) at start and now, the number of messages. */
    fun trackLoad(cost: Long, startPerf: Double, endPerf: Double, count: Int) {
        Log.d(TAG, "load $count messages: ${cost}ms (${endPerf - startPerf}ms)")
    }

    /** A page of server messages saved into the store. */
    fun reportLoadCost(cost: Long, startPerf: Double, endPerf: Double, count: Int) {
        Log.d(TAG, "save $count messages: ${cost}ms (${endPerf - startPerf}ms)")
    }

    fun trackCreate(time: Long, uuid: String, contentType: Int) {
        created[uuid] = time
        Log.d(TAG, "create $uuid type $contentType")
    }

    fun trackUpload(time: Long, uuid: String) {
        Log.d(TAG, "upload $uuid after ${since(uuid, time)}ms")
    }

    fun trackPush(message: ImMessage) {
        Log.d(TAG, "push ${message.uuid} after ${since(message.uuid, System.currentTimeMillis())}ms")
        created.remove(message.uuid)
    }

    /** The chat page came to the front. */
    fun onPageStart() {
        Log.d(TAG, "chat page start")
    }

    /** The chat page's first list shown: ms since it was created, the number of items shown. */
    fun trackFirstScreen(cost: Long, count: Long) {
        Log.d(TAG, "first screen of $count items: ${cost}ms")
    }

    /** A new message shown in the chat's list (the time it was shown, its id). */
    fun trackNewMsgShown(time: Long, msgId: String) {
        Log.d(TAG, "shown $msgId at $time")
    }

    private fun since(uuid: String, time: Long): Long = created[uuid]?.let { time - it } ?: 0L

    companion object {
        private const val TAG = "ImApi"
        private val tracker = ApiTracker()

        @JvmStatic
        fun getInstance(): ApiTracker? = tracker
    }
}
