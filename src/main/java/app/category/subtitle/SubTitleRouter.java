/*
 * Holds the adapter, controller and component for one sub-title unit, as returned by
 * SubTitleBuilder.build.
 */
package app.category.subtitle;

import app.widget.adapter.linker.BaseRouter;

public final class SubTitleRouter extends BaseRouter<SubTitleAdapter, SubTitleController, SubTitleRouter, SubTitleBuilder.Component> {

    public SubTitleRouter(SubTitleAdapter binder, SubTitleController controller, SubTitleBuilder.Component component) {
        super(binder, controller, component);
    }
}
