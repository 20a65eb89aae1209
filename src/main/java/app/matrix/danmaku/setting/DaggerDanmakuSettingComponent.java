/*
 * Builds the object graph for the danmaku setting screen. Builder gathers a scope and a
 * dependency, build() constructs the component, and inject() gives a DanmakuSettingController its
 * presenter and dialog. The scope supplies both through factories, and DoubleCheck keeps the first
 * instance of each for the life of the component.
 */
package app.matrix.danmaku.setting;

import com.lorvodex.matrix.v2.danmaku.ui.setting.DanmakuSettingDialog;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerDanmakuSettingComponent implements DanmakuSettingBuilder.DanmakuSettingComponent {
  public Provider<DanmakuSettingPresenter> presenterProvider;
  public Provider<DanmakuSettingDialog> dialogProvider;

  public static Builder builder() {
    return new Builder();
  }

  public DaggerDanmakuSettingComponent(DanmakuSettingBuilder.DanmakuSettingScope scope, DanmakuSettingBuilder.DanmakuSettingDependency dependency) {
    this.initialize(scope, dependency);
  }

  public final void initialize(DanmakuSettingBuilder.DanmakuSettingScope scope, DanmakuSettingBuilder.DanmakuSettingDependency dependency) {
    // Each provider is memoized, so every controller injected by one component gets the same
    // presenter and the same dialog.
    this.presenterProvider = DoubleCheck.provider(DanmakuSettingPresenterFactory.create(scope));
    this.dialogProvider = DoubleCheck.provider(DanmakuSettingDialogFactory.create(scope));
  }

  @Override
  public void inject(DanmakuSettingController controller) {
    this.injectController(controller);
  }

  public final DanmakuSettingController injectController(DanmakuSettingController controller) {
    // The dialog must be set before the controller's close handler reads it through getDialog().
    PresenterBinder.bindPresenter(controller, this.presenterProvider.get());
    DanmakuSettingInjector.injectDialog(controller, (this.dialogProvider.get()));
    return controller;
  }
  public static final class Builder {
    public DanmakuSettingBuilder.DanmakuSettingScope danmakuSettingScope;
    public DanmakuSettingBuilder.DanmakuSettingDependency danmakuSettingDependency;

    public Builder() {
    }

    public Builder module(DanmakuSettingBuilder.DanmakuSettingScope scope) {
      Preconditions.checkNotNull(scope);
      this.danmakuSettingScope = scope;
      return this;
    }

    public Builder dependency(DanmakuSettingBuilder.DanmakuSettingDependency dependency) {
      Preconditions.checkNotNull(dependency);
      this.danmakuSettingDependency = dependency;
      return this;
    }

    /**
     * A missing scope or dependency makes build() throw IllegalStateException, and module() and
     * dependency() already reject null.
     */
    public DanmakuSettingBuilder.DanmakuSettingComponent build() {
      Preconditions.checkBuilderRequirement(this.danmakuSettingScope, DanmakuSettingBuilder.DanmakuSettingScope.class);
      Preconditions.checkBuilderRequirement(this.danmakuSettingDependency, DanmakuSettingBuilder.DanmakuSettingDependency.class);
      return new DaggerDanmakuSettingComponent(this.danmakuSettingScope, this.danmakuSettingDependency);
    }

  }
}
