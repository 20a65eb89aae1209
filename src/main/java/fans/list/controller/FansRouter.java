/*
 * Router for the fans page. Its constructor creates the builders for the follow items, the
 * iron-follower item binder and the footer, and passes the controller's repository into the shared
 * component. onAttach registers one binder per item class on the controller's adapter and attaches
 * the follow child. attachContent and detachContent add and remove the footer child, tracked in
 * footerRouter.
 */
package fans.list.controller;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.matrix.v2.entities.IronFollowerUserBean;
import com.lorvodex.matrix.v2.profile.fans.FansView;
import com.lorvodex.redview.multiadapter.biz.binder.RvItemViewHolder;

import lorvodex.lifecycle.linker.Linker;
import lorvodex.lifecycle.linker.ViewLinker;
import app.core.matrix.pages.footer.linker.FansItemBuilder;
import app.core.matrix.pages.footer.linker.FansItemRouter;
import matrix.card.view.CardMarker;
import profile.fans.binder.SyteLixDividerBinder;
import fans.follow.FansItemPresenterComponent;
import fans.follow.FollowBuilder;
import fans.ironfollower.di.SyteLixRouter;
import fans.ironfollower.di.IronFollowerItemBinder;
import app.core.widgets.adapter.linker.binder.LinkerItemBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class FansRouter extends ViewLinker<FansView, FansController, FansRouter, FansBuilder.FansComponent> {
    public final LinkerItemBinder<IronFollowerUserBean, RvItemViewHolder<IronFollowerUserBean, SyteLixRouter>> followerAdapterBinder;
    public final FansItemBuilder footerBuilder;
    /**
     * Null whenever no footer is attached; attachContent sets it and detachContent clears it.
     */
    public FansItemRouter footerRouter;
    public final FollowBuilder ironFollowerPool;

    /**
     * Function reference to {@code attachChild}, handed to the iron follower item binder.
     */
    public static final class AttachChildReference extends FunctionReference implements Function1 {
        /**
         * Arity 1 with this router bound as the receiver, so invoking the reference calls
         * attachChild on that router.
         */
        public AttachChildReference(FansRouter fansRouter) {
            super(1, fansRouter);
        }

        public final void attachChildLinker(Linker<?, ?, ?> linker) {
            Intrinsics.checkParameterIsNotNull(linker, "p1");
            // Goes through the static bridge on the bound receiver, so the binder can attach child
            // linkers without holding the router type itself.
            FansRouter.attachChildBridge((FansRouter) this.receiver, linker);
        }

        public final String getName() {
            return "attachChild";
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(FansRouter.class);
        }

        public final String getSignature() {
            return "attachChild(Lcom/lorvodex/foundation/framework/v2/Linker;)V";
        }

        @Override
        public Object invoke(Object linker) {
            attachChildLinker((Linker<?, ?, ?>) linker);
            return Unit.INSTANCE;
        }
    }

    public FansRouter(FansView fansView, FansController fansController, FansBuilder.FansComponent fansComponent) {
        super(fansView, fansController, fansComponent);
        Intrinsics.checkParameterIsNotNull(fansView, "view");
        Intrinsics.checkParameterIsNotNull(fansController, "controller");
        Intrinsics.checkParameterIsNotNull(fansComponent, "component");
        this.ironFollowerPool = new FollowBuilder(fansComponent);
        // The binder receives the attachChild reference, so each child linker it creates joins
        // this router's children.
        this.followerAdapterBinder = new IronFollowerItemBinder(fansComponent).build(new AttachChildReference(this));
        this.footerBuilder = new FansItemBuilder(fansComponent);
        // Reads the repository the controller holds at this moment; it must already have been
        // injected, or the component receives whatever getFansRepository returns before that.
        fansComponent.injectRepository(fansController.getFansRepository());
    }

    public static final void attachChildBridge(FansRouter fansRouter, Linker linker) {
        fansRouter.attachChild(linker);
    }

    /**
     * A second call, or a call before attachContent, finds footerRouter null and does nothing.
     */
    public final void detachContent() {
        FansItemRouter fansItemRouter = this.footerRouter;
        if (fansItemRouter != null) {
            detachChild(fansItemRouter);
            this.footerRouter = null;
        }
    }

    public final void attachContent() {
        // The field is overwritten without detaching an earlier footer, so detachContent should
        // run before calling this again.
        this.footerRouter = this.footerBuilder.build();
        FansItemRouter fansItemRouter = this.footerRouter;
        if (fansItemRouter != null) {
            attachChild(fansItemRouter);
        }
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // The follow component is built against the controller's adapter and attached below as a
        // child, so its lifecycle follows this router.
        FansItemPresenterComponent build = this.ironFollowerPool.build(getController().getAdapter());
        // BaseUserBean rows use the follow component's binder, IronFollowerUserBean rows use the
        // iron-follower binder, and CardMarker rows use the static divider.
        getController().getAdapter().register(Reflection.getOrCreateKotlinClass(BaseUserBean.class), build.getBinder());
        getController().getAdapter().register(IronFollowerUserBean.class, this.followerAdapterBinder);
        getController().getAdapter().register(Reflection.getOrCreateKotlinClass(CardMarker.class), new SyteLixDividerBinder());
        attachChild(build);
    }
}
