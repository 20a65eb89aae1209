/*
 * Links the report select view and controller, and on attach tells the controller's adapter how to
 * show ReportTypeItem rows. The row binder comes from a ReportTypeLinkerBuilder built with this
 * router's component. That binder is given a callback which attaches each row's child linker to
 * this router, so row linkers become children of this router.
 */
package app.report.select;

import android.widget.RelativeLayout;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.report.item.ReportTypeItem;
import app.report.item.ReportTypeLinkerBuilder;
import lorvodex.lifecycle.linker.Linker;
import lorvodex.lifecycle.linker.ViewLinker;
import kotlin.Unit;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ReportSelectRouter extends ViewLinker<RelativeLayout, ReportSelectController, ReportSelectRouter, ReportSelectBuilder.ReportSelectComponent> {
    public ReportSelectRouter(RelativeLayout view, ReportSelectController controller, ReportSelectBuilder.ReportSelectComponent component) {
        super(view, controller, component);
        // The non-null checks run after the super constructor, so the parent receives the
        // arguments before they are validated.
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
    }

    /**
     * Static bridge so the reference class in onAttach can call attachChild on the bound router.
     */
    public static final void forwardAttachChild(ReportSelectRouter router, Linker child) {
        router.attachChild(child);
    }

    @Override
    public void onAttach() {
        // Registration runs on every attach, against the controller's single adapter instance.
        super.onAttach();
        ReportSelectController controller = this.getController();
        MultiTypeAdapter adapter = controller.getAdapter();

        // Bound reference to attachChild(Linker) on the given router.
        final class AttachChildReference extends FunctionReference implements Function1 {
            public AttachChildReference(ReportSelectRouter router) {
                super(1, router);
            }

            public final void attach(Linker<?, ?, ?> p1) {
                // A null child throws here instead of reaching attachChild.
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                forwardAttachChild((ReportSelectRouter) receiver, p1);
            }

            @Override
            public final String getName() {
                return "attachChild";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(ReportSelectRouter.class);
            }

            @Override
            public final String getSignature() {
                return "attachChild(Lcom/lorvodex/foundation/framework/v2/Linker;)V";
            }

            @Override
            public Object invoke(Object o) {
                attach((Linker<?, ?, ?>) o);
                return Unit.INSTANCE;
            }
        }

        Function1<Linker, Unit> reporter = new AttachChildReference(this);
        // The binder is keyed by the Kotlin class of ReportTypeItem, matching the item type the
        // controller puts into the adapter.
        adapter.register(Reflection.getOrCreateKotlinClass(ReportTypeItem.class), new ReportTypeLinkerBuilder(this.getComponent()).build(reporter));
    }
}
