/*
 * Linker for the followed-user screen: it builds the two child item linkers over the controller's
 * adapter and attaches them when the screen attaches. The constructor first injects the
 * controller's repository into the dependency component and then creates both child builders from
 * that component. onAttach builds the recommend linker and then the fans linker and attaches them
 * in that order.
 */
package app.follow.tracking;

import com.lorvodex.matrix.v2.profile.follow.user.FollowUserView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.profile.followuser.controller.FollowUserLinker;
import app.profile.followuser.controller.FollowUserModule;
import matrix.follow.user.controller.FollowUserBinding;
import lorvodex.lifecycle.linker.ViewLinker;
import kotlin.jvm.internal.Intrinsics;

public final class FollowUserRouter extends ViewLinker<FollowUserView, FollowUserController, FollowUserRouter, FollowUserBuilder.FollowComponent> {
    public final matrix.follow.user.controller.FollowUserBuilder recommendItemBuilder;
    public final FollowUserModule fansItemBuilder;

    @Override
    public void onAttach() {
        super.onAttach();
        // Both child builders get the adapter that the controller holds at attach time, so the
        // adapter must already be injected into the controller.
        MultiTypeAdapter adapter = this.getController().getAdapter();
        FollowUserBinding recommendLinker = this.recommendItemBuilder.build(adapter);
        adapter = this.getController().getAdapter();
        FollowUserLinker fansLinker = this.fansItemBuilder.build(adapter);
        this.attachChild(recommendLinker);
        this.attachChild(fansLinker);
    }

    public FollowUserRouter(FollowUserView view, FollowUserController controller, FollowUserBuilder.FollowComponent component) {
        super(view, controller, component);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
        // Done before either builder is created from the component, so it already carries the
        // controller's repository when the builders receive it.
        component.injectRepo(controller.getRepo());
        this.recommendItemBuilder = new matrix.follow.user.controller.FollowUserBuilder(component);
        this.fansItemBuilder = new FollowUserModule(component);
    }
}
