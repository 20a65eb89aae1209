/*
 * Assembles the collect-to-board feature: build() creates one controller, wraps it in a module,
 * joins that module with the caller's dependency into a component, and returns a linker that holds
 * the controller and the component. The dependency supplies the host activity and the NorneNoInfo
 * value. The module supplies new subjects, a WishAlbumListLoader and an ExposureTracker on each
 * call. The component injects the controller and is also handed to the board-picker and new-board
 * dialogs as their dependency.
 */
package com.lorvodex.matrix.v2.follow.norneno.collecttoboard2;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import java.util.List;

import app.core.exposure.ExposureTracker;
import lorvodex.lifecycle.linker.ControllerHolder;
import lorvodex.lifecycle.linker.DependencyHolder;
import lorvodex.lifecycle.linker.Injector;
import lorvodex.lifecycle.linker.Unused;
import norneno.newboard.NewBoardBuilder;
import matrix.wishboard.albums.WishAlbumListLoader;
import app.dialog.model.NorneNoInfo;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CollectToBoardBuilder extends DependencyHolder<CollectToBoardLinker, CollectToBoardBuilder.CollectToBoardDependency> {

    public CollectToBoardBuilder(CollectToBoardDependency collectToBoardDependency) {
        // The dependency reaches the parent constructor before the null check runs, so a null
        // argument throws only after super has been called.
        super(collectToBoardDependency);
        Intrinsics.checkParameterIsNotNull(collectToBoardDependency, "dependency");
    }

    public final CollectToBoardLinker build() {
        // The same controller instance goes into both the module and the linker, so whatever the
        // component injects into it is what the linker later drives.
        CollectToBoardController dialogController = new CollectToBoardController();
        DaggerCollectToBoardComponent.CollectToBoardComponentBuilder builderBuilder = DaggerCollectToBoardComponent.builder();
        builderBuilder.setDependency(getDependency());
        builderBuilder.setModule(new CollectToBoardModule(dialogController));
        // Each build() call produces a new component, and so new module-provided objects, with no
        // sharing between builds.
        CollectToBoardComponent boardComponent = builderBuilder.build();
        Intrinsics.checkExpressionValueIsNotNull((Object) boardComponent, "component");
        return new CollectToBoardLinker(dialogController, boardComponent);
    }

    public interface CollectToBoardDependency {
        XhsActivity activity();

        NorneNoInfo tracker();
    }

    /**
     * Because the component implements both dialog dependency interfaces, the linker can pass it
     * directly to the CollectToBoardDialog and NewBoardDialog constructors.
     */
    public interface CollectToBoardComponent extends l.f0.j0.w.n.a0.collecttoboard.CollectToBoardBuilder.CollectToBoardDependency, NewBoardBuilder.NewBoardDependency, Injector<CollectToBoardController> {
        void injectRepository(WishAlbumListLoader wishAlbumListLoader);
    }

    public static final class CollectToBoardModule extends ControllerHolder<CollectToBoardController> {

        public CollectToBoardModule(CollectToBoardController controller) {
            super(controller);
            Intrinsics.checkParameterIsNotNull(controller, "controller");
        }

        /**
         * A new subject on every call; its type matches the controller's createBoardSubject, whose
         * events close the picker and open the new-board dialog.
         */
        public final PublishSubject<Unit> provideEventSubject() {
            PublishSubject<Unit> subject = PublishSubject.create();
            Intrinsics.checkExpressionValueIsNotNull((Object) subject, "PublishSubject.create()");
            return subject;
        }

        public final Unused presenter() {
            return new Unused();
        }

        public final WishAlbumListLoader repository() {
            return new WishAlbumListLoader();
        }

        /**
         * Each emitted pair carries a board list with its DiffUtil result; the type matches the
         * controller's refreshBoardList field, which loadBoardList emits into.
         */
        public final PublishSubject<Pair<List<Object>, DiffUtil.DiffResult>> provideRefreshSubject() {
            PublishSubject<Pair<List<Object>, DiffUtil.DiffResult>> subject = PublishSubject.create();
            Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
            return subject;
        }

        public final ExposureTracker provideTracker() {
            return new ExposureTracker();
        }
    }
}
