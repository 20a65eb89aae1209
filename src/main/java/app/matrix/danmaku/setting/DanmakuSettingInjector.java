/*
 * Puts a dialog into a DanmakuSettingController's public dialog field in one of two ways:
 * injectMembers takes it from the provider, and the static injectDialog, which the setting
 * component calls during inject, takes it directly.
 */
package app.matrix.danmaku.setting;

import com.lorvodex.matrix.v2.danmaku.ui.setting.DanmakuSettingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DanmakuSettingInjector implements MembersInjector<DanmakuSettingController> {
  private final Provider<DanmakuSettingDialog> dialogProvider;

  public DanmakuSettingInjector(Provider<DanmakuSettingDialog> dialogProvider) {
    this.dialogProvider = dialogProvider;
  }

  @Override
  public void injectMembers(DanmakuSettingController instance) {
    injectDialog(instance, dialogProvider.get());
  }
  
  public static void injectDialog(DanmakuSettingController instance, DanmakuSettingDialog dialog) {
    instance.dialog = dialog;
  }
}
