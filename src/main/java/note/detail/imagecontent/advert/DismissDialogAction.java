package note.detail.imagecontent.advert;

import lib.app.matrix.detail.feed.lottery.LotteryNoticeDialog;

import p.Unit;
import p.z.b.Function1;
import p.z.c.Lambda;

/**
 * Handles the notice dialog's later click by only dismissing it. Nothing is tracked or opened.
 */
final class DismissDialogAction extends Lambda implements Function1<Unit, Unit> {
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
