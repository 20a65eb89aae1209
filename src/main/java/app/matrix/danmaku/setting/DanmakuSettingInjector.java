package app.matrix.danmaku.setting;

import com.lorvodex.matrix.v2.danmaku.ui.setting.DanmakuSettingDialog;

import dagger.MembersInjector;

/**
 * Sets the dialog field directly, after the presenter has been bound.
 */
public final class DanmakuSettingInjector implements MembersInjector<DanmakuSettingController> {
  
  public static void injectDialog(DanmakuSettingController instance, DanmakuSettingDialog dialog) {
    instance.dialog = dialog;
  }
}
