/*
 * Registers item binders on the explore view's adapter so that MediaBean, NativeMediaBean and
 * NoteItemBean items each render through their own card builder. Each bind method builds a
 * LinkerItemBinder from the caller's dependency plus a callback, then registers it under the item
 * class. The callbacks are Kotlin function references bound to this linker. Any Linker a binder
 * passes to one is forwarded to this linker's attachChild.
 */
package app.explore.linker;

import app.explore.card.CardBuilder;
import app.explore.card.CardBuilder2;
import matrix.home.card.BannerViewBuilder;
import matrix.home.card.CommonCardBuilder;
import app.note.item.card.CollectionNoteBuilderComponent;
import app.note.item.card.NoteItemBuilder;
import lorvodex.lifecycle.linker.Injector;
import lorvodex.lifecycle.linker.Linker;
import lorvodex.lifecycle.linker.ViewLinker;
import app.core.widgets.adapter.linker.binder.LinkerItemBinder;
import com.lorvodex.entities.NativeMediaBean;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.telmero.entities.MediaBean;
import com.lorvodex.matrix.telmero.refactor.view.ExploreView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class ExploreLinker extends ViewLinker<ExploreView, ExploreBuilder, ExploreLinker, Injector<ExploreBuilder>> {

    /**
     * Java makes the super call come first, so these null checks run only after the base
     * ViewLinker has already received the arguments.
     */
    public ExploreLinker(ExploreView view, ExploreBuilder exploreController, Injector<ExploreBuilder> component) {
        super(view, exploreController, component);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(exploreController, "exploreController");
        Intrinsics.checkParameterIsNotNull(component, "component");
    }

    public final void bindMediaComponent(CardBuilder2.Dependency dependency) {
        Intrinsics.checkParameterIsNotNull(dependency, "component");

        // CardBuilder takes a CardBuilder2.Dependency. The AttachMediaAction bound to this linker
        // is the callback through which the built binder can attach child linkers.
        LinkerItemBinder binder = new CardBuilder(dependency)
                .build(new AttachMediaAction(this));
        // Keyed by MediaBean.class, so the adapter routes MediaBean items to this binder.
        getView().getMAdapter().register(MediaBean.class, binder);
    }

    /**
     * Kotlin function reference to attachChild with this linker as bound receiver; the three
     * Attach classes have identical bodies.
     */
    private static class AttachMediaAction extends FunctionReference implements Function1 {

        AttachMediaAction(ExploreLinker object) {
            // Passes arity 1 and the bound receiver. FunctionReference keeps the receiver in its
            // receiver field, which attach casts back to ExploreLinker.
            super(1, object);
        }

        /**
         * Together with getOwner and getSignature, describes the referenced method to Kotlin
         * reflection. These methods do not affect the call itself, which attach makes directly.
         */
        @Override
        public final String getName() {
            return "attachChild";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(ExploreLinker.class);
        }

        @Override
        public final String getSignature() {
            return "attachChild(Lcom/lorvodex/foundation/framework/v2/Linker;)V";
        }

        @Override
        public Unit invoke(Object p1) {
            attach((Linker<?, ?, ?>) p1);
            return Unit.INSTANCE;
        }

        /**
         * Throws on a null Linker before forwarding it to the bound linker's attachChild.
         */
        public final void attach(Linker<?, ?, ?> p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((ExploreLinker) receiver).attachChild(p1);
        }
    }

    /**
     * Same pattern as bindMediaComponent, with BannerViewBuilder producing the binder for
     * NativeMediaBean items.
     */
    public final void bindNativeMediaComponent(CommonCardBuilder.Dependency dependency) {
        Intrinsics.checkParameterIsNotNull(dependency, "component");

        LinkerItemBinder binder = new BannerViewBuilder(dependency)
                .build(new AttachNativeMediaAction(this));
        getView().getMAdapter().register(NativeMediaBean.class, binder);
    }

    /**
     * Same as AttachMediaAction, kept as a separate class for this bind method.
     */
    private static class AttachNativeMediaAction extends FunctionReference implements Function1 {

        AttachNativeMediaAction(ExploreLinker object) {
            super(1, object);
        }

        @Override
        public final String getName() {
            return "attachChild";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(ExploreLinker.class);
        }

        @Override
        public final String getSignature() {
            return "attachChild(Lcom/lorvodex/foundation/framework/v2/Linker;)V";
        }

        @Override
        public Unit invoke(Object p1) {
            attach((Linker<?, ?, ?>) p1);
            return Unit.INSTANCE;
        }

        public final void attach(Linker<?, ?, ?> p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((ExploreLinker) receiver).attachChild(p1);
        }
    }

    /**
     * Same pattern again; the binder for NoteItemBean comes from CollectionNoteBuilderComponent,
     * given a NoteItemBuilder dependency.
     */
    public final void bindNoteComponent(NoteItemBuilder.NoteItemBuilderDependency dependency) {
        Intrinsics.checkParameterIsNotNull(dependency, "component");

        LinkerItemBinder binder = new CollectionNoteBuilderComponent(dependency)
                .build(new AttachNoteAction(this));
        getView().getMAdapter().register(NoteItemBean.class, binder);
    }

    /**
     * Same forwarding to attachChild as the other two Attach classes.
     */
    private static class AttachNoteAction extends FunctionReference implements Function1 {

        AttachNoteAction(ExploreLinker object) {
            super(1, object);
        }

        @Override
        public final String getName() {
            return "attachChild";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(ExploreLinker.class);
        }

        @Override
        public final String getSignature() {
            return "attachChild(Lcom/lorvodex/foundation/framework/v2/Linker;)V";
        }

        @Override
        public Unit invoke(Object p1) {
            attach((Linker<?, ?, ?>) p1);
            return Unit.INSTANCE;
        }

        public final void attach(Linker<?, ?, ?> p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((ExploreLinker) receiver).attachChild(p1);
        }
    }

}
