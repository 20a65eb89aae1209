/*
 * Fixes BaseRouter's generic parameters for the dislike title item and only passes its binder,
 * controller and component up to the base constructor.
 */
package dislike.title.binding;

import com.lorvodex.matrix.v2.dislike.item.title.DislikeTitleItemBinder;

import app.widget.adapter.linker.BaseRouter;

public final class DislikeTitleRouter extends BaseRouter<DislikeTitleItemBinder, DislikeTitleController, DislikeTitleRouter, DislikeTitleBuilder.DislikeTitleComponent> {
    public DislikeTitleRouter(DislikeTitleItemBinder binder, DislikeTitleController controller, DislikeTitleBuilder.DislikeTitleComponent component) {
        super(binder, controller, component);
    }
}
