/*
 * Holds the adapter, controller and component for one title unit, as returned by
 * TitleBuilder.build.
 */
package app.category.title;

import app.widget.adapter.linker.BaseRouter;

public final class TitleRouter extends BaseRouter<TitleAdapter, TitleController, TitleRouter, TitleBuilder.Component> {

    public TitleRouter(TitleAdapter binder, TitleController controller, TitleBuilder.Component component) {
        super(binder, controller, component);
    }
}
