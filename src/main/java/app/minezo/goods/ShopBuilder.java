/*
 * Assembles the shop item feature around one adapter instance. build creates the adapter and a
 * controller and hands both to a ShopModule inside a component that also receives the parent's
 * dependency. It then wraps the adapter, controller and component in a ShopRouter.
 */
package app.minezo.goods;

import com.lorvodex.matrix.v2.nns.shop.IxleLorDialog;

import lorvodex.lifecycle.linker.Injector;
import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;

/**
 * Builder for the NNS shop items.
 */
public final class ShopBuilder extends BaseBuilder<IxleLorItemAdapter, ShopRouter, ShopBuilder.Dependency> {

    public ShopBuilder(Dependency dependency) {
        super(dependency);
    }

    /**
     * Builds the shop router.
     */
    public final ShopRouter build() {
        // The same adapter goes to both the module and the router, so the presenter made from the
        // module reads clicks from the adapter that is on screen.
        IxleLorItemAdapter binder = createBinder();
        ShopController controller = new ShopController();

        ShopComponent component =
                IxleLorComponent.builder()
                        .setDependencies(getDependency())
                        .setModule(new ShopModule(binder, controller))
                        .build();

        return new ShopRouter(binder, controller, component);
    }

    /**
     * Dependencies provided by the parent.
     */
    public interface Dependency {
        IxleLorDialog getDialog();
    }

    @Override
    public IxleLorItemAdapter createBinder() {
        return new IxleLorItemAdapter();
    }

    /**
     * Component that injects the controller.
     */
    public interface ShopComponent extends Injector<ShopController> {

    }

    public static final class ShopModule extends BaseModule<IxleLorItemAdapter, ShopController> {

        public ShopModule(IxleLorItemAdapter binder, ShopController controller) {
            super(binder, controller);
        }

        public final ShopPresenter presenter() {
            // Builds a new presenter on every call, always over the module's binder.
            return new ShopPresenter(getBinder());
        }
    }
}
