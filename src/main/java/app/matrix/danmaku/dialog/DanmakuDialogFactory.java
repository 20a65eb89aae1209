/*
 * Supplies the tip dialog from the scope's dialog(). A null result makes provideDialog throw a
 * NullPointerException with the given message, and get() delegates to it with the stored scope.
 */
package app.matrix.danmaku.dialog;

import com.lorvodex.matrix.v2.danmaku.ui.dialog.DanmakuDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DanmakuDialogFactory implements Factory<DanmakuDialog> 
{
  
  public final DanmakuTipBuilder.DanmakuTipScope module;

  public DanmakuDialogFactory(DanmakuTipBuilder.DanmakuTipScope module) {
    this.module = module;
  }

  public static DanmakuDialogFactory create(DanmakuTipBuilder.DanmakuTipScope module) {
    return new DanmakuDialogFactory(module);
  }

  public static DanmakuDialog provideDialog(DanmakuTipBuilder.DanmakuTipScope instance) {
    DanmakuDialog dialog = Preconditions.checkNotNull(instance.dialog(),
        "Cannot return null from a non-@Nullable @Provides method");
    return dialog;
  }

  @Override
  public DanmakuDialog get() {
    return provideDialog(module);
  }
}
