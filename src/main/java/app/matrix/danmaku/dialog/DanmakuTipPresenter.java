/*
 * Exposes the tip view's confirm button as a stream of clicks, which the controller subscribes to
 * so that it can dismiss the dialog.
 */
package app.matrix.danmaku.dialog;

import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.danmaku.ui.dialog.DanmakuTipView;

import lorvodex.lifecycle.linker.ViewPresenter;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DanmakuTipPresenter extends ViewPresenter<DanmakuTipView> 
{
  public DanmakuTipPresenter(DanmakuTipView view)
  {
    super(view);
    Intrinsics.checkParameterIsNotNull(view, "view");
  }

  public final Observable<Unit> confirmClicks() {
    // The button comes from the view's cache by resource id, and each call wraps it in a new
    // RxView click stream.
    TextView matrix_danmaku_tip_btn = (TextView) this.getView().findCachedView(R.id.matrix_danmaku_tip_btn);
    Intrinsics.checkExpressionValueIsNotNull(matrix_danmaku_tip_btn, "view.matrix_danmaku_tip_btn");
    Observable<Unit> confirmClicks = RxView.clicks(matrix_danmaku_tip_btn);
    return confirmClicks;
  }
  
}
