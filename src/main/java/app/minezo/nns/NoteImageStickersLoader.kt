/*
 * Ignores its string input and loads image stickers for the note id held in the shared
 * AtomicReference, read at call time; the reference must hold a non-null id, since the cast throws
 * on null.
 */
package app.minezo.nns

import com.lorvodex.matrix.minezo.model.FollowNoteModel
import com.lorvodex.tags.library.entity.ImageStickerData
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.atomic.AtomicReference

class NoteImageStickersLoader(private val noteId: AtomicReference<String?>) :
    Function<String, ObservableSource<out List<ImageStickerData>>> {
    override fun apply(t: String): Observable<List<ImageStickerData>> {
        return FollowNoteModel.getNoteImageStickers(noteId.get() as String)
    }
}
