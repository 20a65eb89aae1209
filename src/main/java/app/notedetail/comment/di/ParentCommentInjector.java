/*
 * Field setters that the parent-comment component calls on a MessagePagePresenter, one per member
 * the controller receives directly.
 */
package app.notedetail.comment.di;

import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import kotlin.Unit;

public final class ParentCommentInjector {
  public static void injectRepository(MessagePagePresenter instance,
      NoteDetailRepository repository) {
    instance.repository = repository;
  }

  public static void injectAdapter(MessagePagePresenter instance, MultiTypeAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectEvents(MessagePagePresenter instance,
      io.reactivex.subjects.PublishSubject<Unit> events) {
    // The refresh subject from the dependency is stored in reportCommentGuideHide.
    instance.reportCommentGuideHide = events;
  }
}
