/*
 * Draws a board into a row view and exposes the row's clicks. bindData sets the cover image URI
 * and the name, and shows the privacy icon only when the board is private. clicks() emits
 * throttled taps on the whole view.
 */
package l.f0.j0.w.n.a0.m.collectboard;

import android.widget.ImageView;
import android.widget.TextView;

import com.lorvodex.entities.WishBoardDetail;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.follow.norneno.itembinder.board.CollectBoardView;
import com.lorvodex.widgets.XYImageView;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoardItemPresenter extends ViewPresenter<CollectBoardView> {
  public BoardItemPresenter(CollectBoardView view) {
    super(view);

  }

  public void bindData(WishBoardDetail data) {
    ((XYImageView)getView().findCachedViewById(R.id.boardImageView)).setImageURI(data.getCoverImage());
    TextView wishBoardName = (TextView)getView().findCachedViewById(R.id.wishBoardName);
    wishBoardName.setText(data.getName());
    // The icon is shown only when isPrivacy() is true, so a recycled row showing a private board
    // gets it cleared for a public one.
    ViewUtils.showIf$default((ImageView)getView().findCachedViewById(R.id.privacyView), data.isPrivacy(), (Function1)null, 2, (Object)null);

  }

  public Observable<Unit> clicks() {
    // Throttled, so a burst of taps yields fewer emissions and fewer album actions from the
    // controller.
    return RxUtils.throttleClicks$default(this.getView(), 0L, 1, null);
  }

}
