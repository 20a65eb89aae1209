/*
 * Drives the danmaku tip dialog. On attach it subscribes to the presenter's confirm-button clicks
 * and dismisses the injected dialog if it is showing. The tip component sets the presenter and
 * dialog, and AutoDispose binds the subscription to this controller as its lifecycle scope.
 */
package app.matrix.danmaku.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.matrix.v2.danmaku.ui.dialog.DanmakuDialog;

import lorvodex.lifecycle.linker.Controller;
import app.core.utils.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DanmakuTipController 
  extends Controller<DanmakuTipPresenter, DanmakuTipController, DanmakuTipLinker> 
{
  public DanmakuDialog dialog;

  public final DanmakuDialog getDialog() {
    // An unset dialog makes this throw UninitializedPropertyAccessException instead of returning
    // null.
    DanmakuDialog dialog = this.dialog;
    if (dialog == null) {
      Intrinsics.throwUninitializedPropertyAccessException("dialog");
    }
    return dialog;
  }

  public final void initListener() {
    // Clicks are observed on the Android main thread, where the dialog is then dismissed.
    Observable<Unit> confirmClickObservable =
        DanmakuTipController.this.getPresenter().confirmClicks().observeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(confirmClickObservable,
        "presenter.confirmClicks(\u2026dSchedulers.mainThread())");
    Object autoDisposable = confirmClickObservable.as(AutoDispose.autoDisposable(DanmakuTipController.this));
    Intrinsics.checkExpressionValueIsNotNull(autoDisposable,
        "this.`as`(AutoDispose.autoDisposable(provider))");
    RxUtils.subscribe((ObservableSubscribeProxy)autoDisposable,
        (Function1) (new Function1() {
          public Object invoke(Object value) {
            invoke((Unit)value);
            return Unit.INSTANCE;
          }

          public final void invoke(Unit it) {
            // The isShowing check turns a click that arrives after dismissal into a no-op.
            if (((Dialog) DanmakuTipController.this.getDialog()).isShowing()) {
              ((AppCompatDialog) DanmakuTipController.this.getDialog()).dismiss();
            }

          }
        }));
  }

  @Override
  public void onAttach(Bundle savedInstanceState) {
    super.onAttach(savedInstanceState);
    initListener();
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

}
