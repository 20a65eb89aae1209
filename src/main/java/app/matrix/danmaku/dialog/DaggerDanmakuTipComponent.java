/*
 * Builds the object graph for the danmaku tip screen. Builder collects a scope and a dependency,
 * build() creates the component, and inject() gives a DanmakuTipController its presenter and
 * dialog. Both the presenter and the dialog come from the scope through factories wrapped in
 * DoubleCheck.
 */
package app.matrix.danmaku.dialog;

import com.lorvodex.matrix.v2.danmaku.ui.dialog.DanmakuDialog;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerDanmakuTipComponent implements DanmakuTipBuilder.DanmakuTipComponent 
{
  public Provider<DanmakuTipPresenter> presenterProvider;
  public Provider<DanmakuDialog> dialogProvider;

  public static Builder builder() {
    return new Builder();
  }

  public DaggerDanmakuTipComponent(DanmakuTipBuilder.DanmakuTipScope scope, DanmakuTipBuilder.DanmakuTipDependency dependency) {
    initialize(scope, dependency);
  }

  public final void initialize(DanmakuTipBuilder.DanmakuTipScope scope, DanmakuTipBuilder.DanmakuTipDependency dependency) {
    // DoubleCheck keeps the first result, so every controller injected by one component shares the
    // same presenter and the same dialog instance.
    presenterProvider = DoubleCheck.provider(DanmakuPresenterFactory.create(scope));
    dialogProvider = DoubleCheck.provider(DanmakuDialogFactory.create(scope));
  }

  @Override
  public void inject(DanmakuTipController controller) {
    this.injectController(controller);
  }

  public final DanmakuTipController injectController(DanmakuTipController controller) {
    // The presenter is bound and the dialog set here; the controller's listener later reads both,
    // and getDialog() throws while the dialog is unset.
    PresenterBinder.bindPresenter(controller, this.presenterProvider.get());
    DanmakuDialogInjector.injectDialog(controller, (this.dialogProvider.get()));
    return controller;
  }

  public static final class Builder {
    public DanmakuTipBuilder.DanmakuTipScope danmakuTipScope;
    public DanmakuTipBuilder.DanmakuTipDependency danmakuTipDependency;

    public Builder() {
    }

    public Builder module(DanmakuTipBuilder.DanmakuTipScope scope) {
      Preconditions.checkNotNull(scope);
      this.danmakuTipScope = scope;
      return this;
    }

    public Builder dependency(DanmakuTipBuilder.DanmakuTipDependency dependency) {
      Preconditions.checkNotNull(dependency);
      this.danmakuTipDependency = dependency;
      return this;
    }

    public DanmakuTipBuilder.DanmakuTipComponent build() {
      // build() fails if module() or dependency() was never called, and both setters already
      // reject null with a NullPointerException.
      Preconditions.checkBuilderRequirement(this.danmakuTipScope, DanmakuTipBuilder.DanmakuTipScope.class);
      Preconditions.checkBuilderRequirement(this.danmakuTipDependency, DanmakuTipBuilder.DanmakuTipDependency.class);
      return new DaggerDanmakuTipComponent(this.danmakuTipScope, this.danmakuTipDependency);
    }

  }

}
