/*
 * Each method writes one collaborator into a field of NoteDetailContentPresenter and overwrites
 * whatever the field held, with no null check; none reads another field, so they may be called in
 * any order.
 */
package app.notedetail.di2;

import app.feed.tracking2.DoubleClickGuideManager;
import app.notedetail.args.NoteDetailArgs;
import app.calendar.reminder.Stopwatch;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

@SuppressWarnings("all")
public final class NoteDetailContentMembersInjector {
  public static void injectActivity(NoteDetailContentPresenter instance, XhsActivity activity) {
    instance.activity = activity;
  }

  public static void injectRepository(NoteDetailContentPresenter instance,
      NoteDetailRepository repository) {
    instance.repository = repository;
  }

  public static void injectAdapter(NoteDetailContentPresenter instance, MultiTypeAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The method name differs from the field it fills: the guide manager is stored in
   * doubleClickLikeGuideManager.
   */
  public static void injectDataHelper(NoteDetailContentPresenter instance,
      DoubleClickGuideManager doubleClickLikeGuideManager) {
    instance.doubleClickLikeGuideManager = doubleClickLikeGuideManager;
  }

  /**
   * This method likewise stores the NoteDetailArgs into detailHelper, whatever the method name
   * suggests.
   */
  public static void injectPresenterHelper(NoteDetailContentPresenter instance,
      NoteDetailArgs detailHelper) {
    instance.detailHelper = detailHelper;
  }

  public static void injectCommentConsumeTrackUtil(NoteDetailContentPresenter instance,
      Stopwatch commentConsumeTrackUtil) {
    instance.commentConsumeTrackUtil = commentConsumeTrackUtil;
  }
}
