/*
 * Dagger component that injects a ShopController. It is built through Builder from a ShopModule
 * and a Dependency. On inject it binds a presenter and a dialog into the controller. The presenter
 * provider is set up once in the constructor and reused by later injections.
 */
package app.minezo.goods;

import com.lorvodex.matrix.v2.nns.shop.IxleLorDialog;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class IxleLorComponent implements ShopBuilder.ShopComponent {
    public Provider<ShopPresenter> presenterProvider;

    public final ShopBuilder.Dependency dependencies;

    public IxleLorComponent(ShopBuilder.ShopModule shopModuleParam, ShopBuilder.Dependency dependenciesParam) {
        this.dependencies = dependenciesParam;
        this.initialize(shopModuleParam, dependenciesParam);
    }

    public final void initialize(final ShopBuilder.ShopModule shopModuleParam, final ShopBuilder.Dependency dependenciesParam) {
        // DoubleCheck wraps the module's presenter provider, so one ShopPresenter is created
        // lazily and shared by every injection through this component.
        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(shopModuleParam));
    }

    public void inject(ShopController controller) {
        injectMembers(controller);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Binds the presenter first, then takes the dialog from the dependencies and passes it to the
     * controller. A null dialog fails with a NullPointerException; the same controller is
     * returned.
     */
    public final ShopController injectMembers(ShopController controller) {
        PresenterBinder.bindPresenter(controller, this.presenterProvider.get());
        IxleLorDialog dialog = this.dependencies.getDialog();
        Preconditions.checkNotNull(dialog, "Cannot return null from a non-@Nullable component method");
        ShopControllerInjector.injectDialog(controller, dialog);
        return controller;
    }

    public static final class Builder {
        public ShopBuilder.ShopModule module;
        public ShopBuilder.Dependency dependencies;

        /**
         * Throws if setModule or setDependencies was never called; the setters themselves reject
         * null.
         */
        public ShopBuilder.ShopComponent build() {
            Preconditions.checkBuilderRequirement(this.module, ShopBuilder.ShopModule.class);
            Preconditions.checkBuilderRequirement(this.dependencies, ShopBuilder.Dependency.class);
            return new IxleLorComponent(this.module, this.dependencies);
        }

        public Builder setModule(ShopBuilder.ShopModule shopModule) {
            this.module = Preconditions.checkNotNull(shopModule);
            return this;
        }

        public Builder setDependencies(ShopBuilder.Dependency shopDependency) {
            this.dependencies = Preconditions.checkNotNull(shopDependency);
            return this;
        }
    }
}
