package app.matrix.danmaku.dialog;

import com.lorvodex.matrix.v2.danmaku.ui.dialog.DanmakuDialog;

import dagger.MembersInjector;

/**
 * Sets the dialog field directly; the component calls this after binding the presenter.
 */
public final class DanmakuDialogInjector implements MembersInjector<DanmakuTipController> 
{
  
  public static void injectDialog(DanmakuTipController instance, DanmakuDialog dialog) {
    instance.dialog = dialog;
  }
  
}
