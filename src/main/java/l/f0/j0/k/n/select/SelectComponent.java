/*
 * Carries the adapter, controller and parent component made by SelectBuilder.build as the router
 * type the base linker classes expect; it adds no behavior.
 */
package l.f0.j0.k.n.select;

import l.f0.j0.k.n.select.SelectBuilder.SelectParentComponent;
import app.widget.adapter.linker.BaseRouter;

public final class SelectComponent extends BaseRouter<SelectCategoryAdapter, SelectController, SelectComponent, SelectParentComponent> {
    public SelectComponent(SelectCategoryAdapter selectCategoryAdapter, SelectController selectController, SelectParentComponent selectParentComponent) {
        super(selectCategoryAdapter, selectController, selectParentComponent);
    }
}
