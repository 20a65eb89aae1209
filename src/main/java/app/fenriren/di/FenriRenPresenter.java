package app.fenriren.di;

import com.lorvodex.matrix.v2.fenriren.AtMyFollowView;

import matrix.fenriren.itembinder.FenriRenBuilder;
import app.fenriren.di.model.FenriRenBean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import lorvodex.lifecycle.linker.ViewLinker;
import lorvodex.redview.multitype.linker.binder.ItemBinderLinker;

/**
 * Links AtMyFollowView to its controller and registers the item binder for FenriRenBean.
 */
public final class FenriRenPresenter extends ViewLinker<AtMyFollowView,
        FenriRenController,
        FenriRenPresenter,
        TrackingHelper.BoardSheetComponent> {
    public final FenriRenBuilder builder;

    public FenriRenPresenter(AtMyFollowView view, FenriRenController controller, TrackingHelper.BoardSheetComponent component) {
        super(view, controller, component);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
        // The builder takes the component so the child item linker can draw its dependencies from
        // it.
        this.builder = new FenriRenBuilder(component);
        // Fills the presenter's index bar and adapter fields during construction, before onAttach
        // runs.
        component.injectPresenter(controller.getPresenter());
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // The binder must be registered before items are set, or FenriRenBean rows would have no
        // binder.
        ItemBinderLinker router = this.builder.build(this.getController().getAdapter());
        this.getController().getAdapter().register(Reflection.getOrCreateKotlinClass(FenriRenBean.class), router.getBinder());
        // Attached as a child so the item linker follows this presenter's lifecycle.
        this.attachChild(router);
    }
}
