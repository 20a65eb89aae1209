package app.core.matrix.base.utils.preload

import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap

/**
 * Note-detail requests started ahead of the page (keyed by note id), so that the page, once
 * open, takes the answer already on its way instead of asking again. A request is handed out
 * once.
 */
object NoteDetailPreloader {

    private val requests = ConcurrentHashMap<String, PreloadRequest>()

    /** The request started ahead for the note, taken off the list; null when none was. */
    fun getPreloadRequest(noteId: String): PreloadRequest? = requests.remove(noteId)

    /** A started request: its answer, replayed to whoever subscribes. */
    class PreloadRequest(private val request: Observable<List<FriendPostFeed>>) {
        fun observable(): Observable<List<FriendPostFeed>> = request
    }
}
