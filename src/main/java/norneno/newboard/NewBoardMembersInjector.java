/*
 * Holds the static setters the component calls to fill NewBoardController's activity, dialog,
 * NorneNoInfo and loader fields. Each one writes the public field directly with no checks, so null
 * handling is left to the caller.
 */
package norneno.newboard;

import app.dialog.model.NorneNoInfo;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import dagger.MembersInjector;
import matrix.wishboard.albums.WishAlbumListLoader;

public final class NewBoardMembersInjector implements MembersInjector<NewBoardController> {

  /**
   * Calling this on the injector leaves every controller field as it was.
   */
  @Override
  public void injectMembers(NewBoardController instance) {
    // Members are injected by the component through the static methods below.
  }

  public static void injectActivity(NewBoardController instance, XhsActivity activity) {
    instance.activity = activity;
  }

  public static void injectDialog(NewBoardController instance, XhsBottomSheetDialog dialog) {
    instance.dialog = dialog;
  }

  public static void injectNorneNoInfo(NewBoardController instance, NorneNoInfo norneNoInfo) {
    instance.norneNoInfo = norneNoInfo;
  }

  public static void injectRepository(NewBoardController instance, WishAlbumListLoader repository) {
    instance.repository = repository;
  }
}
