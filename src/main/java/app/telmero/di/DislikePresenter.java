/*
 * Links the nearby view to its feed controller and registers item binders on the controller's
 * adapter for three item kinds. Channel items are registered on attach, and media and note items
 * are registered when their methods are called. Each binder builder receives the shared component
 * and a function object that forwards every Linker passed to it to this presenter's attachChild.
 * In that way each child linker from a builder is attached under this presenter.
 */
package app.telmero.di;

import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.telmero.entities.MediaBean;
import com.lorvodex.matrix.v2.nearby.NearbyView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import lorvodex.lifecycle.linker.Linker;
import lorvodex.lifecycle.linker.ViewLinker;
import app.modules.matrix.telmero.channel.ChannelItem;
import app.modules.matrix.telmero.channel.ChannelItemBinderBuilder;
import app.explore.card.CardBuilder;
import app.modules.matrix.telmero.items.note.NoteItemBinderBuilder;
import app.core.widgets.adapter.BaseItemBinder;

public final class DislikePresenter extends ViewLinker<NearbyView, NearbyFeedController, DislikePresenter, NearbyBuilder.NearbyComponent> {
    /**
     * The third argument is the component that the binder builders later receive through
     * getComponent.
     */
    public DislikePresenter(NearbyView nearbyView, NearbyFeedController nearbyFeedController, NearbyBuilder.NearbyComponent musicComponent) {
        super(nearbyView, nearbyFeedController, musicComponent);
    }

    // Static accessor for attachChild
    public static final void access$attachChild(DislikePresenter presenter, Linker<?, ?, ?> linker) {
        presenter.attachChild(linker);
    }

    public final void attachMediaChildren() {
        // A one-argument function object bound to this presenter. The receiver given to the super
        // constructor is the object that attach casts back before calling attachChild on it.
        final class MediaAttachReference extends FunctionReference implements Function1 {
            public MediaAttachReference(DislikePresenter presenter) {
                super(1, presenter);
            }

            /**
             * Rejects a null linker before forwarding it.
             */
            public final void attach(Linker<?, ?, ?> linker) {
                Intrinsics.checkParameterIsNotNull(linker, "p1");
                ((DislikePresenter) receiver).attachChild(linker);
            }

            /**
             * The name, owner class and signature describe the referenced method for Kotlin
             * reflection; forwarding does not use them.
             */
            public final String getName() {
                return "attachChild";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(DislikePresenter.class);
            }

            public final String getSignature() {
                return "attachChild(Lcom/lorvodex/foundation/framework/v2/Linker;)V";
            }

            @Override
            public Unit invoke(Object linker) {
                attach((Linker<?, ?, ?>) linker);
                return Unit.INSTANCE;
            }
        }
        // The card builder gets the shared component and the forwarding function, and the binder
        // it builds is registered for MediaBean items.
        BaseItemBinder binderBase = new CardBuilder(getComponent()).build(new MediaAttachReference(this));
        getController().getAdapter().register(MediaBean.class, binderBase);
    }

    public final void attachNoteChildren() {
        // Same forwarding as the media function, created fresh for the note binder.
        final class NoteAttachReference extends FunctionReference implements Function1 {
            public NoteAttachReference(DislikePresenter presenter) {
                super(1, presenter);
            }

            public final void attach(Linker<?, ?, ?> linker) {
                Intrinsics.checkParameterIsNotNull(linker, "p1");
                ((DislikePresenter) receiver).attachChild(linker);
            }

            public final String getName() {
                return "attachChild";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(DislikePresenter.class);
            }

            public final String getSignature() {
                return "attachChild(Lcom/lorvodex/foundation/framework/v2/Linker;)V";
            }

            @Override
            public Unit invoke(Object linker) {
                attach((Linker<?, ?, ?>) linker);
                return Unit.INSTANCE;
            }
        }
        // The binder from the note item builder handles NoteItemBean items.
        BaseItemBinder binderBase = new NoteItemBinderBuilder(getComponent()).build(new NoteAttachReference(this));
        getController().getAdapter().register(NoteItemBean.class, binderBase);
    }

    @Override
    public void onAttach() {
        // The base attach runs first. Only the channel binder is registered on attach; the media
        // and note binders wait for their own methods.
        super.onAttach();
        final class ChannelAttachReference extends FunctionReference implements Function1 {
            public ChannelAttachReference(DislikePresenter presenter) {
                super(1, presenter);
            }

            public final void attach(Linker<?, ?, ?> linker) {
                Intrinsics.checkParameterIsNotNull(linker, "p1");
                ((DislikePresenter) receiver).attachChild(linker);
            }

            public final String getName() {
                return "attachChild";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(DislikePresenter.class);
            }

            public final String getSignature() {
                return "attachChild(Lcom/lorvodex/foundation/framework/v2/Linker;)V";
            }

            @Override
            public Unit invoke(Object linker) {
                attach((Linker<?, ?, ?>) linker);
                return Unit.INSTANCE;
            }
        }
        // ChannelItem entries are bound with the binder built here.
        BaseItemBinder binderBase = new ChannelItemBinderBuilder(getComponent()).build(new ChannelAttachReference(this));
        getController().getAdapter().register(ChannelItem.class, binderBase);
    }
}
