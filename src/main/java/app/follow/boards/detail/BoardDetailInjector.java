/*
 * Writes the four injected fields of a BoardDetailController. BoardDetailComponentImpl calls the
 * static setters during inject(), and each one assigns a value directly to the controller's public
 * field. injectMembers runs the same four setters with the controller's current field values.
 */
package app.follow.boards.detail;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.follow.boards.repo.FollowBoardsRepo;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.MembersInjector;

public final class BoardDetailInjector implements MembersInjector<BoardDetailController> {

  @Override
  public void injectMembers(BoardDetailController instance) {
    injectActivity(instance, instance.activity);
    injectRepo(instance, instance.repo);
    injectAdapter(instance, instance.adapter);
    injectUserId(instance, instance.userId);
  }

  /**
   * Each setter overwrites its field without a null check.
   */
  public static void injectActivity(BoardDetailController controller, XhsActivity activity) {
    controller.activity = activity;
  }

  public static void injectRepo(BoardDetailController controller, FollowBoardsRepo repo) {
    controller.repo = repo;
  }

  public static void injectAdapter(BoardDetailController controller, MultiTypeAdapter adapter) {
    controller.adapter = adapter;
  }

  public static void injectUserId(BoardDetailController controller, String userId) {
    controller.userId = userId;
  }
}
