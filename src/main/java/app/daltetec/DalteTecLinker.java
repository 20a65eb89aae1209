/*
 * Links a LinearLayout to a DalteTecController and sets up its feed list. Constructing the linker
 * injects the controller's repo through the component. attachChildren then registers two item
 * binders for FriendPostFeed on the controller's adapter, and FriendPostSpanCounter chooses
 * between them for each item. Each binder receives a callback that passes any child linker it
 * builds to this linker's attachChild, so the child linkers join this linker's tree.
 */
package app.daltetec;

import android.widget.LinearLayout;

import com.lorvodex.matrix.minezo.entities.FriendPostFeed;
import com.lorvodex.matrix.v2.daltetec.DalteTecController;

import app.feed.binder2.NormalFeedBinder;
import app.feed.binder2.VideoFeedBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import lorvodex.lifecycle.linker.Linker;
import lorvodex.lifecycle.linker.ViewLinker;
import app.modules.widgets.adapter.binder.base.ItemBinder;
import app.core.widgets.adapter.linker.binder.LinkerItemBinder;

public final class DalteTecLinker extends ViewLinker<LinearLayout, DalteTecController, DalteTecLinker, DalteTecBuilder.DalteTecInjector> {
    public DalteTecLinker(LinearLayout linearLayout, DalteTecController controller, DalteTecBuilder.DalteTecInjector injector) {
        super(linearLayout, controller, injector);
        // Runs in the constructor, so the repo's service, repository and feed args are set as soon
        // as the linker exists, before attachChildren.
        injector.injectRepo(controller.getRepo());
    }

    public final void attachChildren() {
        LinkerItemBinder itemBinder = new NormalFeedBinder(getComponent()).build(
                new AttachChildFirst(this));

        LinkerItemBinder videoFeedBinder = new VideoFeedBinder(getComponent()).build(
                new AttachChildSecond(this));

        // The array order matters: FriendPostSpanCounter returns an index into it, where 0 selects
        // the normal binder and 1 the video binder.
        getController().getAdapter().register(FriendPostFeed.class).to(new ItemBinder[]{itemBinder, videoFeedBinder}).
                withLinker(FriendPostSpanCounter.INSTANCE);
    }

    /**
     * Function reference that forwards a built child linker to DalteTecLinker.attachChild.
     */
    private final class AttachChildFirst extends FunctionReference implements Function1 {

        /**
         * Arity 1, with this linker as the bound receiver that attachChild forwards to.
         */
        AttachChildFirst(DalteTecLinker dalteTecLinker) {
            super(1, dalteTecLinker);
        }

        @Override
        public final Unit invoke(Object obj) {
            attachChild((Linker<?, ?, ?>) obj);
            return Unit.INSTANCE;
        }

        /**
         * getName, getOwner and getSignature together identify the referenced function for Kotlin
         * reflection and for FunctionReference equality and toString.
         */
        public final String getName() {
            return "attachChild";
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(DalteTecLinker.class);
        }

        public final String getSignature() {
            return "attachChild(Lcom/lorvodex/foundation/framework/v2/Linker;)V";
        }

        /**
         * Rejects a null child, then calls attachChild on the receiver linker given to the
         * constructor.
         */
        public final void attachChild(Linker<?, ?, ?> p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((DalteTecLinker) receiver).attachChild(p1);
        }
    }

    /**
     * Behaves the same as AttachChildFirst; it is the callback handed to the video feed binder.
     */
    private final class AttachChildSecond extends FunctionReference implements Function1 {

        AttachChildSecond(DalteTecLinker dalteTecLinker) {
            super(1, dalteTecLinker);
        }

        @Override
        public final Unit invoke(Object obj) {
            attachChild((Linker<?, ?, ?>) obj);
            return Unit.INSTANCE;
        }

        public final String getName() {
            return "attachChild";
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(DalteTecLinker.class);
        }

        public final String getSignature() {
            return "attachChild(Lcom/lorvodex/foundation/framework/v2/Linker;)V";
        }

        public final void attachChild(Linker<?, ?, ?> p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((DalteTecLinker) receiver).attachChild(p1);
        }
    }
}
