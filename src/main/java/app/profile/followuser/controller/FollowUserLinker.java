/*
 * Router that joins the item binder, the FollowUserController and the Dagger component by handing
 * all three to BaseRouter; it adds no behaviour of its own.
 */
package app.profile.followuser.controller;

import app.widget.adapter.linker.BaseRouter;
import app.profile.followuser.controller.FollowUserModule.FollowUserComponent;

public final class FollowUserLinker extends BaseRouter<FollowUserItemBinder, FollowUserController, FollowUserLinker, FollowUserComponent> {
    public FollowUserLinker(FollowUserItemBinder followUserItemBinder, FollowUserController followUserController, FollowUserComponent followUserComponent) {
        super(followUserItemBinder, followUserController, followUserComponent);
    }
}
