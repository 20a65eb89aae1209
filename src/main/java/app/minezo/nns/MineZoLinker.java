/*
 * Builds the follow feed's view linker: the constructor injects the component's dependencies,
 * attachComponents registers the item binders for FriendPostFeed on the controller's adapter, and
 * attachChildBuilder adds the collect-to-board child. Both binders get a callback that attaches
 * each child linker they create to this linker. FriendPostSortKey picks, per item, which of the
 * two binders renders it.
 */
package app.minezo.nns;

import com.lorvodex.matrix.minezo.entities.FriendPostFeed;
import com.lorvodex.matrix.v2.follow.FollowController;
import com.lorvodex.matrix.v2.follow.FollowView;

import app.core.widgets.adapter.BaseItemBinder;
import app.core.widgets.adapter.linker.binder.LinkerItemBinder;
import lorvodex.lifecycle.linker.Linker;
import lorvodex.lifecycle.linker.ViewLinker;
import com.lorvodex.matrix.v2.follow.norneno.collecttoboard2.CollectToBoardBuilder;
import app.feed.binder2.NormalFeedBinder;
import app.feed.binder2.VideoFeedBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class MineZoLinker extends ViewLinker<FollowView, FollowController, MineZoLinker, FollowBuilder.FollowComponent> {
    public final CollectToBoardBuilder collectToBoardBuilder;

    public MineZoLinker(FollowView followView, FollowController followController, FollowBuilder.FollowComponent musicComponent) {
        super(followView, followController, musicComponent);
        Intrinsics.checkParameterIsNotNull(followView, "view");
        Intrinsics.checkParameterIsNotNull(followController, "controller");
        Intrinsics.checkParameterIsNotNull(musicComponent, "component");
        // The builder is created once from the component and reused by attachChildBuilder.
        this.collectToBoardBuilder = new CollectToBoardBuilder(musicComponent);
        // Injects the controller when the linker is built, before any binder uses the component.
        musicComponent.inject(followController);
        // ... and the controller's repository (its collect model and note service), which the module builds
        musicComponent.injectModel(followController.getFollowRepository());
    }

    /**
     * Static bridge that forwards to attachChild on the given linker instance.
     */
    public static final void accessAttachChild(MineZoLinker mineZoLinker, Linker<?, ?, ?> linker) {
        mineZoLinker.attachChild(linker);
    }

    public final void attachComponents() {
        // Function reference bound to this linker, passed to NormalFeedBinder.build so each child
        // linker it creates is attached here; getName, getOwner and getSignature only report
        // reflection metadata for the referenced attachChild.
        final class AttachFirstLinkerRef extends FunctionReference implements Function1 {
            public AttachFirstLinkerRef(MineZoLinker mineZoLinker) {
                super(1, mineZoLinker);
            }

            public final void attachLinker(Linker<?, ?, ?> linker) {
                // The receiver is the MineZoLinker given to the constructor, so the cast always
                // succeeds.
                Intrinsics.checkParameterIsNotNull(linker, "p1");
                ((MineZoLinker) this.receiver).attachChild(linker);
            }

            public final String getName() {
                return "attachChild";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(MineZoLinker.class);
            }

            public final String getSignature() {
                return "attachChild(Lcom/lorvodex/foundation/framework/v2/Linker;)V";
            }

            /**
             * Bridge from the untyped Function1 call; an argument that is not a Linker throws
             * ClassCastException.
             */
            @Override
            public Unit invoke(Object linker) {
                attachLinker((Linker<?, ?, ?>) linker);
                return Unit.INSTANCE;
            }
        }
        LinkerItemBinder firstBinder = new NormalFeedBinder(getComponent()).build(new AttachFirstLinkerRef(this));
        // Same kind of reference as the first, given to VideoFeedBinder so its child linkers are
        // attached here too.
        final class AttachSecondLinkerRef extends FunctionReference implements Function1 {
            public AttachSecondLinkerRef(MineZoLinker mineZoLinker) {
                super(1, mineZoLinker);
            }

            public final void attachLinker(Linker<?, ?, ?> linker) {
                Intrinsics.checkParameterIsNotNull(linker, "p1");
                ((MineZoLinker) this.receiver).attachChild(linker);
            }

            public final String getName() {
                return "attachChild";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(MineZoLinker.class);
            }

            public final String getSignature() {
                return "attachChild(Lcom/lorvodex/foundation/framework/v2/Linker;)V";
            }

            @Override
            public Unit invoke(Object linker) {
                attachLinker((Linker<?, ?, ?>) linker);
                return Unit.INSTANCE;
            }
        }
        LinkerItemBinder secondBinder = new VideoFeedBinder(getComponent()).build(new AttachSecondLinkerRef(this));
        // The array order matters: FriendPostSortKey returns 0 for a first note of type "normal"
        // and 1 otherwise, selecting NormalFeedBinder or VideoFeedBinder respectively.
        getController().getMAdapter().register(FriendPostFeed.class).to(new BaseItemBinder[]{firstBinder, secondBinder}).withLinker(FriendPostSortKey.INSTANCE);
    }

    /**
     * Attaches the child from the builder made in the constructor; each call builds and attaches a
     * new one.
     */
    public final void attachChildBuilder() {
        attachChild(this.collectToBoardBuilder.build());
    }
}
