/*
 * Links the collect-to-board view with its controller and builds the binder that renders
 * WishBoardDetail rows. The binder comes from a BoardItemCreator built with the component, and its
 * attach listener attaches each row's child linker under this linker. On attach the binder is
 * registered on the controller's adapter for WishBoardDetail, so board items in that adapter
 * render through it.
 */
package l.f0.j0.w.n.a0.collecttoboard;

import com.lorvodex.entities.WishBoardDetail;
import com.lorvodex.matrix.v2.follow.norneno.collecttoboard.CollectToBoardView;
import com.lorvodex.redview.multiadapter.biz.binder.RvItemViewHolder;

import lorvodex.lifecycle.linker.Linker;
import lorvodex.lifecycle.linker.ViewLinker;
import l.f0.j0.w.n.a0.m.collectboard.BoardItemCreator;
import l.f0.j0.w.n.a0.m.collectboard.BoardItemHolder;
import app.core.widgets.adapter.BaseItemBinder;
import app.core.widgets.adapter.binder.base.ItemBinderBuilder;

import kotlin.Unit;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BoardSheetLinker extends ViewLinker<CollectToBoardView, BoardSheetController, BoardSheetLinker, CollectToBoardBuilder.Component> {
    /**
     * Built once in the constructor and registered on the adapter in onAttach.
     */
    public final BaseItemBinder<WishBoardDetail, RvItemViewHolder<WishBoardDetail, BoardItemHolder>> boardBinder;

    public BoardSheetLinker(CollectToBoardView collecttoboardview, BoardSheetController boardsheetcontroller, CollectToBoardBuilder.Component component2) {
        super(collecttoboardview, boardsheetcontroller, component2);
        final class AttachChildRef extends FunctionReference implements Function1 {
            AttachChildRef(BoardSheetLinker collecttoboardlinker) {
                super(1, collecttoboardlinker);
            }

            public final void invoke(Linker<?, ?, ?> linker) {
                Intrinsics.checkParameterIsNotNull(linker, "p1");
                BoardSheetLinker.forwardAttachChild((BoardSheetLinker) this.receiver, linker);
            }

            public final String getName() {
                return "attachChild";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(BoardSheetLinker.class);
            }

            public final String getSignature() {
                return "attachChild(Lcom/lorvodex/foundation/framework/v2/Linker;)V";
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Linker) obj);
                return Unit.INSTANCE;
            }
        }
        BoardItemCreator boardItemCreator = new BoardItemCreator(component2);
        // The attach listener's reflective name says attachChild; invoke calls forwardAttachChild,
        // which runs attachChild on this linker with the row's linker.
        this.boardBinder = ((ItemBinderBuilder) boardItemCreator).setAttachListener(new AttachChildRef(this));
    }

    public static final void forwardAttachChild(BoardSheetLinker collecttoboardlinker, Linker linker) {
        collecttoboardlinker.attachChild(linker);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // Runs after super.onAttach; getAdapter throws if the controller's adapter was never
        // injected.
        getController().getAdapter().register(WishBoardDetail.class, this.boardBinder);
    }
}
