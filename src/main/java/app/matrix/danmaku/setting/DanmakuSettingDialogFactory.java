/*
 * Supplies the settings dialog from the scope's dialog(). A null result makes provideDialog throw
 * a NullPointerException with the given message. get() delegates to it with the stored scope, and
 * the setting component wraps this factory in DoubleCheck so that only the first dialog is kept.
 */
package app.matrix.danmaku.setting;

import com.lorvodex.matrix.v2.danmaku.ui.setting.DanmakuSettingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DanmakuSettingDialogFactory implements Factory<DanmakuSettingDialog> {
  public final DanmakuSettingBuilder.DanmakuSettingScope module;

  public DanmakuSettingDialogFactory(DanmakuSettingBuilder.DanmakuSettingScope module) {
    this.module = module;
  }

  public static DanmakuSettingDialogFactory create(DanmakuSettingBuilder.DanmakuSettingScope module) {
    return new DanmakuSettingDialogFactory(module);
  }

  public static DanmakuSettingDialog provideDialog(DanmakuSettingBuilder.DanmakuSettingScope instance) {
    DanmakuSettingDialog dialog = instance.dialog();
    Preconditions.checkNotNull(dialog, "Cannot return null from a non-@Nullable @Provides method");
    return dialog;
  }

  @Override
  public DanmakuSettingDialog get() {
    return provideDialog(this.module);
  }
}
