/*
 * Supplies the tip presenter from the scope's presenter() and rejects a null result with a
 * NullPointerException. get() creates nothing itself, and the component's DoubleCheck wrapper
 * keeps only the first presenter it returns.
 */
package app.matrix.danmaku.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DanmakuPresenterFactory implements Factory<DanmakuTipPresenter> 
{
  
  public final DanmakuTipBuilder.DanmakuTipScope module;

  public DanmakuPresenterFactory(DanmakuTipBuilder.DanmakuTipScope module) {
    this.module = module;
  }

  public static DanmakuPresenterFactory create(DanmakuTipBuilder.DanmakuTipScope module) {
    return new DanmakuPresenterFactory(module);
  }

  public static DanmakuTipPresenter providePresenter(DanmakuTipBuilder.DanmakuTipScope instance) {
    return Preconditions.checkNotNull(instance.presenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DanmakuTipPresenter get() {
    return providePresenter(module);
  }
}
