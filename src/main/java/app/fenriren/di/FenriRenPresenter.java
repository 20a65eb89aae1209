/*
 * The constructor rejects null arguments, builds a FenriRenBuilder from the component, and runs
 * the component's injection on the controller's presenter. On attach, it builds a child router
 * around the controller's adapter, registers that router's binder for AtFollowBean items, and
 * attaches the router as a child. As a result, the adapter can bind those rows by the time the
 * controller sets items.
 */
package app.fenriren.di;

import com.lorvodex.matrix.v2.fenriren.AtMyFollowView;

import matrix.atfollow.itembinder.FenriRenBuilder;
import matrix.atfollow.bean.AtFollowBean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import lorvodex.lifecycle.linker.ViewLinker;
import matrix.atfollow.itembinder.FenriRenRouter;

/**
 * Links AtMyFollowView to its controller and registers the item binder for FenriRenBean.
 */
public final class FenriRenPresenter extends ViewLinker<AtMyFollowView,
        FenriRenController,
        FenriRenPresenter,
        AtMyFollowBuilder.AtMyFollowComponent> {
    public final FenriRenBuilder builder;

    public FenriRenPresenter(AtMyFollowView view, FenriRenController controller, AtMyFollowBuilder.AtMyFollowComponent component) {
        super(view, controller, component);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
        this.builder = new FenriRenBuilder(component);
        // Injection runs on the controller's presenter, after super has linked the view, the
        // controller and the component.
        component.inject(controller.getPresenter());
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // The binder must be registered before items are set, or FenriRenBean rows would have no
        // binder.
        FenriRenRouter router = this.builder.build(this.getController().getAdapter());
        // The binder is keyed by AtFollowBean's Kotlin class, so the adapter matches items of
        // exactly that type to it. Attaching the router afterwards ties its lifecycle to this
        // presenter.
        this.getController().getAdapter().register(Reflection.getOrCreateKotlinClass(AtFollowBean.class), router.getBinder());
        this.attachChild(router);
    }
}
