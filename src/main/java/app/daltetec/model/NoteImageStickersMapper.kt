package app.daltetec.model

import com.lorvodex.matrix.minezo.model.FollowNoteModel
import com.lorvodex.tags.library.entity.ImageStickerData
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.atomic.AtomicReference

// Loads the image stickers of the note id held in source; the incoming value is ignored.
class NoteImageStickersMapper(private val source: AtomicReference<String?>) :
    Function<String, ObservableSource<List<ImageStickerData>>> {

    /**
     * The incoming value only triggers the load; the note id is read from source when apply runs,
     * so whatever id is set at that moment is used. The cast throws if source holds null.
     */
    override fun apply(it: String): Observable<List<ImageStickerData>> {
        return FollowNoteModel.getNoteImageStickers(source.get() as String)
    }
}
