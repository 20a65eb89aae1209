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

    /**
     * An API call's result: its path, cost in ms, result (0 answered, 1 failed), status code, the server's error
     * code, whether it went over the IM link (reno) and whether the socket switch was on.
     */
    fun track(api: String, cost: Long, result: Int, code: Int, errorCode: Int, viaReno: Boolean, viaSocket: Boolean) {
        Log.d(TAG, "api $api ${if (viaReno) "reno" else "http"} result $result code $code error $errorCode: ${cost}ms (socket $viaSocket)")
    }

    fun trackApi(api: String, cost: Long, result: Int, code: Int, errorCode: Int, viaReno: Boolean, viaSocket: Boolean) =
            track(api, cost, result, code, errorCode, viaReno, viaSocket)

    /** The chat list's page came from the server after cost ms. */
    fun trackLoadTime(cost: Long) {
        Log.d(TAG, "chat list load: ${cost}ms")
    }

    /** The chat list's page was saved (cost ms; the clock at start and end). */
    fun trackSaveTime(cost: Long, startPerf: Double, endPerf: Double) {
        Log.d(TAG, "chat list save: ${cost}ms (${endPerf - startPerf}ms)")
    }

    /** The message list's banners loaded (result 0) or failed (1) after cost ms, from the source ("api"). */
    fun report(cost: Long, result: Int, source: String) {
        Log.d(TAG, "banners from $source result $result: ${cost}ms")
    }

    /** The message list was on screen for cost ms: the first time (with the number of items listed) or again (-1). */
    fun trackExposure(cost: Long, first: Boolean, msgCount: Long) {
        Log.d(TAG, "message list exposure ${cost}ms first $first items $msgCount")
    }

    /** The message list showed its newest chat's last message (lastMsgId) at time. */
    fun trackLastMsg(time: Long, lastMsgId: String) {
        Log.d(TAG, "message list last message $lastMsgId at $time")
    }

    /** The message list's activity started again. */
    fun trackResume() {
        Log.d(TAG, "message list resume")
    }

    /** This tracker (the form the chat list's trackers reach it by: ApiTracker.instance.getTracker()). */
    fun getTracker(): ApiTracker = this

    fun get(): ApiTracker = this

    private fun since(uuid: String, time: Long): Long = created[uuid]?.let { time - it } ?: 0L

    companion object {
        private const val TAG = "ImApi"
        private val tracker = ApiTracker()

        @JvmField
        val instance: ApiTracker = tracker

        @JvmStatic
        fun getInstance(): ApiTracker? = tracker
    }
}
