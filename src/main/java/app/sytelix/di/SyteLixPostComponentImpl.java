/*
 * Builds and injects the dependencies of SyteLixPostController from one SyteLixPostLinker module.
 * The builder needs setModule before build. The constructor then wraps the presenter, dialog and
 * post-info factories in DoubleCheck, so each component hands out one cached instance of each.
 * inject binds the presenter and fills the controller's dialog and post-info fields, which the
 * controller's onAttach requires.
 */
package app.sytelix.di;

import android.app.Dialog;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import matrix.sytelix.model.SyteLixPostInfo;

import dagger.internal.Preconditions;

public final class SyteLixPostComponentImpl implements SyteLixPostBuilder.Component {
    public Provider<SyteLixPostPresenter> presenterProvider;
    public Provider<Dialog> dialogProvider;
    public Provider<SyteLixPostInfo> infoProvider;

    public static final class SyteLixPostComponentBuilder {
        public SyteLixPostBuilder.SyteLixPostLinker module;

        public final SyteLixPostComponentBuilder setModule(SyteLixPostBuilder.SyteLixPostLinker module) {
            // A null module throws at once rather than later, at build.
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public final SyteLixPostBuilder.Component build() {
            // Throws when setModule was never called, so a component never exists without a
            // module.
            Preconditions.checkBuilderRequirement(this.module, SyteLixPostBuilder.SyteLixPostLinker.class);
            return new SyteLixPostComponentImpl(this.module);
        }

        public SyteLixPostComponentBuilder() {
        }
    }

    public static final SyteLixPostComponentBuilder builder() {
        return new SyteLixPostComponentBuilder();
    }

    public final void initialize(SyteLixPostBuilder.SyteLixPostLinker module) {
        // DoubleCheck memoizes: the module's presenter, getDialog and parseInfo each run at most
        // once for each component, on the first get.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(PresenterProvider.create(module));
        this.dialogProvider = dagger.internal.DoubleCheck.provider(DialogProvider.create(module));
        this.infoProvider = dagger.internal.DoubleCheck.provider(SyteLixInfoProvider.create(module));
    }

    @Override
    public void inject(SyteLixPostController controller) {
        this.injectFields(controller);
    }

    public final SyteLixPostController injectFields(SyteLixPostController controller) {
        // The presenter is bound first, then the dialog and post info are set; all three are in
        // place once inject returns.
        PresenterBinder.bindPresenter(controller, this.presenterProvider.get());
        SyteLixPostInjector.injectDialog(controller, this.dialogProvider.get());
        SyteLixPostInjector.injectSyteLixInfo(controller, this.infoProvider.get());
        return controller;
    }

    public SyteLixPostComponentImpl(SyteLixPostBuilder.SyteLixPostLinker module) {
        this.initialize(module);
    }
}
