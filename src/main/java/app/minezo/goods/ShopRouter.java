/*
 * Holds the adapter, controller and component that ShopBuilder.build creates, and adds nothing to
 * the base router's setup.
 */
package app.minezo.goods;

import app.widget.adapter.linker.BaseRouter;

/**
 * Router for the shop items.
 */
public final class ShopRouter extends BaseRouter<IxleLorItemAdapter, ShopController, ShopRouter, ShopBuilder.ShopComponent> {
    public ShopRouter(IxleLorItemAdapter binder, ShopController controller, ShopBuilder.ShopComponent component) {
        super(binder, controller, component);
    }
}
