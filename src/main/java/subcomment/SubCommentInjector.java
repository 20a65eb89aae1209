/*
 * Writes three SubCommentController fields without checks, so a null argument is stored as is, and
 * each call overwrites the earlier value. The stream set by injectStream is a PublishSubject,
 * which gives subscribers only the values emitted after they subscribe.
 */
package subcomment;

import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import kotlin.Unit;

/**
 * Sets the sub-comment controller's fields directly; injectStream fills reportCommentGuideHide.
 */
public final class SubCommentInjector {
    public static void injectRepository(SubCommentController subCommentController, NoteDetailRepository noteDetailRepository) {
        subCommentController.repository = noteDetailRepository;
    }

    public static void injectAdapter(SubCommentController subCommentController, MultiTypeAdapter multiTypeAdapter) {
        subCommentController.adapter = multiTypeAdapter;
    }

    public static void injectStream(SubCommentController subCommentController, io.reactivex.subjects.PublishSubject<Unit> subject) {
        subCommentController.reportCommentGuideHide = subject;
    }
}
