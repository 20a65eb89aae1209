/*
 * Handles the notice dialog's now-click. It tracks the take click with the note id from the
 * controller's arguments, opens the response's fill-receipt link with the controller's activity,
 * and then dismisses the dialog.
 */
package note.detail.imagecontent.advert;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;

import com.lorvodex.matrix.v2.nns.lottery.LotteryTrackUtil;
import lib.app.matrix.detail.feed.lottery.LotteryNoticeDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FillReceiptAction extends Lambda<Unit> implements Function1<Unit, Unit> {
  /**
   * The third argument is the lottery response whose link is opened.
   */
  FillReceiptAction(LotteryNoticeDialog dialog, AdvertController controller, LotteryResponse runnable) {
    super(1);
    this.dialog = dialog;
    this.controller = controller;
    this.response = runnable;
  }

  public final Unit invoke(Unit it) {
    LotteryTrackUtil.INSTANCE.trackLotteryTakeClick(controller.getArguments().getNoteId());
    Routers.build(response.getFillReceiptInfoLink()).open(controller.getActivity());
    dialog.dismiss();
    return Unit.INSTANCE;
  }

  private final LotteryNoticeDialog dialog;
  private final AdvertController controller;
  private final LotteryResponse response;
}
