/*
 * Ties the feedback view, controller and component together, and opens the unfollow-author dialog
 * when the controller asks. The constructor checks all three arguments for null after handing them
 * to the superclass.
 */
package app.feed.feedback;

import android.app.Dialog;

import com.lorvodex.matrix.telmero.feedback.CommonFeedBackView;
import com.lorvodex.matrix.telmero.unfollow.UnFollowAuthorDialog;

import lorvodex.lifecycle.linker.ViewLinker;
import feedback.type.AdsTrackParams;
import kotlin.jvm.internal.Intrinsics;

public final class CommonFeedBackLinker extends ViewLinker<CommonFeedBackView, CommonFeedBackController, CommonFeedBackLinker, CommonFeedBackBuilder.CommonFeedBackComponent> {
  public CommonFeedBackLinker(CommonFeedBackView view, CommonFeedBackController controller, CommonFeedBackBuilder.CommonFeedBackComponent component) {
    super(view, controller, component);
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(controller, "controller");
    Intrinsics.checkParameterIsNotNull(component, "component");

  }

  /**
   * Each call builds and shows a new dialog from the component and the clicked item. A null item
   * throws before anything is shown.
   */
  public final void showUnFollowDialog(AdsTrackParams  commonFeedBackBean) {
    Intrinsics.checkParameterIsNotNull(commonFeedBackBean, "commonFeedBackBean");
    ((Dialog)   (new UnFollowAuthorDialog(this.getComponent(), commonFeedBackBean))).show();
  }
}
