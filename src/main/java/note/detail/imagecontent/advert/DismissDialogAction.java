/*
 * Closes the lottery notice dialog it holds when invoked. AdvertController subscribes it to the
 * dialog's later-click events.
 */
package note.detail.imagecontent.advert;

import lib.app.matrix.detail.feed.lottery.LotteryNoticeDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DismissDialogAction extends Lambda<Unit> implements Function1<Unit, Unit> {
  DismissDialogAction(LotteryNoticeDialog dialog) {
    super(1);
    this.dialog = dialog;
  }

  public final Unit invoke(Unit it) {
    dialog.dismiss();
    return Unit.INSTANCE;
  }

  private final LotteryNoticeDialog dialog;
}
