/*
 * Creates RecyclerView view holders on a background thread and hands them back through a Handler.
 * inflate fills a pooled InflateRequest and queues it; the InflateThread started in init takes
 * requests one at a time, calls the adapter's createViewHolder and sends the request as a Message
 * to the owner's handler. The handler callback creates the holder itself if that attempt left it
 * null, calls the InflateCallback, then recycles the request.
 */
package app.explore.feed.track

import android.os.Handler
import android.os.Message
import android.view.ViewGroup
import androidx.core.util.Pools
import androidx.recyclerview.widget.RecyclerView
import app.notes.widgets.MatrixLogger
import app.utils.rx.RxSchedulers
import lib.core.utils.async.executor.task.DownloadTask
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import java.util.concurrent.ArrayBlockingQueue

class AsyncViewHolderInflater(val adapter: MultiTypeAdapter) {

    /**
     * One request travels from inflate through the queue to the handler; instances are pooled, so
     * recycle clears every field except position, which inflate always overwrites.
     */
    class InflateRequest {
        var owner: AsyncViewHolderInflater? = null
        var callBack: InflateCallback? = null
        var position: Int = 0
        var holder: RecyclerView.ViewHolder? = null
        var parent: ViewGroup? = null
    }

    interface InflateCallback {
        fun onInflated(holder: RecyclerView.ViewHolder)
    }

    /**
     * Built without a Looper argument, it binds to the Looper of the thread that constructs this
     * inflater, so this callback runs on that thread.
     */
    val handler: Handler = Handler(Handler.Callback { msg ->
        val request = msg.obj as InflateRequest
        // the background inflation failed, so the holder is created on the UI thread
        if (request.holder == null) {
            val group = request.parent
            if (group != null) {
                request.holder = adapter.createViewHolder(group, request.position)
            }
        }

        request.holder?.let { request.callBack?.onInflated(it) }
        inflateThread.recycle(request)
        true
    })

    fun inflate(position: Int, parent: ViewGroup, callBack: InflateCallback) {
        val request = inflateThread.obtain()
        request.parent = parent
        request.owner = this
        request.callBack = callBack
        request.position = position
        inflateThread.enqueue(request)
    }

    class InflateThread : DownloadTask(TAG) {
        /**
         * put in enqueue blocks the caller of inflate while 10 requests are already waiting.
         */
        private val queue: ArrayBlockingQueue<InflateRequest> = ArrayBlockingQueue(10)
        private val pool: Pools.SynchronizedPool<InflateRequest> = Pools.SynchronizedPool(10)

        fun obtain(): InflateRequest {
            // An empty pool yields a new request; the pool keeps at most 10 released ones.
            return pool.acquire() ?: InflateRequest()
        }

        fun enqueue(request: InflateRequest) {
            try {
                queue.put(request)
            } catch (e: InterruptedException) {
                throw RuntimeException("Failed to enqueue async inflate request", e)
            }
        }

        private fun inflateOne() {
            val request: InflateRequest
            try {
                request = queue.take()
            } catch (e: InterruptedException) {
                MatrixLogger.logTaggedThrowable(TAG, "error", e)
                // take cleared the interrupt flag, so restoring it is what lets the loop in
                // execute end.
                Thread.currentThread().interrupt()
                return
            }

            try {
                val group = request.parent
                if (group != null) {
                    request.holder = request.owner?.adapter?.createViewHolder(group, request.position)
                    MatrixLogger.logInfo("jdoe - create viewholder ")
                }
            } catch (e: RuntimeException) {
                // holder stays null here, which makes the handler retry creation on its own
                // thread.
                MatrixLogger.logTaggedThrowable(TAG, "Failed to inflate resource in the background! Retrying on the UI", e)
            }
            val msg = Message.obtain(request.owner?.handler, 0, request)
            msg.sendToTarget()
        }

        fun recycle(obj: InflateRequest) {
            obj.callBack = null
            obj.owner = null
            obj.parent = null
            obj.holder = null
            pool.release(obj)
        }

        override fun execute() {
            // Ends when the thread is interrupted; each pass blocks on take() until a request arrives.
            while (!Thread.currentThread().isInterrupted) {
                inflateOne()
            }
        }
    }

    companion object {

        private val TAG = "AsyncViewHolderInflater"
    }

    /**
     * Must stay above init, since Kotlin runs property initializers and init blocks in declaration
     * order.
     */
    private val inflateThread = InflateThread()

    init {
        // runs the inflate loop in the background
        RxSchedulers.execute(inflateThread)
    }

}
