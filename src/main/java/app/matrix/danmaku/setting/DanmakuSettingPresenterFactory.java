/*
 * Supplies the settings presenter from the scope's presenter() and throws a NullPointerException
 * with the given message if it returns null. get() delegates with the stored scope and creates
 * nothing itself, so instance reuse comes from the DoubleCheck wrapper in the setting component.
 */
package app.matrix.danmaku.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DanmakuSettingPresenterFactory implements Factory<DanmakuSettingPresenter> {
  public final DanmakuSettingBuilder.DanmakuSettingScope module;

  public DanmakuSettingPresenterFactory(DanmakuSettingBuilder.DanmakuSettingScope module) {
    this.module = module;
  }

  public static DanmakuSettingPresenterFactory create(DanmakuSettingBuilder.DanmakuSettingScope module) {
    return new DanmakuSettingPresenterFactory(module);
  }

  public static DanmakuSettingPresenter providePresenter(DanmakuSettingBuilder.DanmakuSettingScope instance) {
    DanmakuSettingPresenter presenter = instance.presenter();
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public DanmakuSettingPresenter get() {
    return providePresenter(this.module);

  }
}
