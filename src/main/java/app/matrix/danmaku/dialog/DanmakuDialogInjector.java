/*
 * Sets a DanmakuTipController's public dialog field in one of two ways: injectMembers takes the
 * dialog from the stored provider, and the static injectDialog, which the tip component calls,
 * takes it directly.
 */
package app.matrix.danmaku.dialog;

import com.lorvodex.matrix.v2.danmaku.ui.dialog.DanmakuDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DanmakuDialogInjector implements MembersInjector<DanmakuTipController> 
{
  private final Provider<DanmakuDialog> dialogProvider;

  public DanmakuDialogInjector(Provider<DanmakuDialog> dialogProvider) {
    this.dialogProvider = dialogProvider;
  }

  @Override
  public void injectMembers(DanmakuTipController instance) {
    injectDialog(instance, dialogProvider.get());
  }
  
  public static void injectDialog(DanmakuTipController instance, DanmakuDialog dialog) {
    instance.dialog = dialog;
  }
  
}
