/*
 * Router for the title row that passes the binder, controller and component made in
 * OldUserTitleBuilder.build straight to BaseRouter.
 */
package app.login.interest.oldUser;

import app.widget.adapter.linker.BaseRouter;

public final class OldUserTitleRouter extends BaseRouter<OldUserTitleBinder, OldUserTitleController, OldUserTitleRouter, OldUserTitleBuilder.OldUserTitleComponent> {
    public OldUserTitleRouter(OldUserTitleBinder binder, OldUserTitleController controller, OldUserTitleBuilder.OldUserTitleComponent component) {
        super(binder, controller, component);
    }
}
