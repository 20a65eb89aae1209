/*
 * Writes dependencies straight into FollowController's fields, one static setter per field, with
 * no checks and no return value. The component calls these setters in a fixed sequence after
 * binding the presenter. Each call overwrites whatever the field held before, so a second inject
 * replaces each of these fields again.
 */
package app.minezo.nns;

import app.dialog.model.NorneNoInfo;
import com.lorvodex.foundation.framework.v2.XhsFragment;
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendItemBinder;
import com.lorvodex.matrix.notedetail.NoteDetailService;
import com.lorvodex.matrix.v2.follow.FollowController;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.MembersInjector;

public final class FollowControllerInjector implements MembersInjector<FollowController> {

  @Override
  public void injectMembers(FollowController instance) {
    // The fields are set through the static setters below.
  }

  /**
   * The component null-checks the fragment before calling this, but the setter itself accepts
   * null.
   */
  public static void setFragment(FollowController instance, XhsFragment fragment) {
    instance.fragment = fragment;
  }

  public static void setAdapter(FollowController instance, MultiTypeAdapter adapter) {
    instance.mAdapter = adapter;
  }

  /**
   * Stores into followRepository; the component passes the instance cached by modelProvider.
   */
  public static void setModel(FollowController instance, MineZoRepository followRepository) {
    instance.followRepository = followRepository;
  }

  public static void setNoteDetailService(FollowController instance,
      NoteDetailService noteDetailService) {
    instance.noteDetailService = noteDetailService;
  }

  public static void setBinder(FollowController instance,
      SingleMineZoRecommendItemBinder singleMineZoRecommendItemBinder) {
    instance.singleMineZoRecommendItemBinder = singleMineZoRecommendItemBinder;
  }

  public static void setSubject(FollowController instance,
      io.reactivex.subjects.PublishSubject<Object> clickSubject) {
    instance.collectSuccessTipViewActions = clickSubject;
  }

  public static void setClickSubject(FollowController instance,
      io.reactivex.subjects.PublishSubject<Object> mineZoActionSubject) {
    instance.mineZoActionSubject = mineZoActionSubject;
  }

  /**
   * Overwrites norneNoInfo with the linker instance from the component.
   */
  public static void setLinker(FollowController instance, NorneNoInfo norneNoInfo) {
    instance.norneNoInfo = norneNoInfo;
  }
}
