/*
 * Assembles one board-detail unit on top of BaseBuilder. build() creates a fresh binder and
 * controller and packs them with the caller's adapter into a BoardDetailModule. It then builds a
 * BoardDetailComponent that also draws the repo, activity and user id from the builder's
 * dependency. The binder is registered with the adapter for WishBoardDetail items, and the binder,
 * controller and component are handed back together in a BoardDetailRouter. The component acts as
 * an Injector for the controller, and the module provides it with the presenter and the same
 * adapter.
 */
package app.follow.boards.detail;

import com.lorvodex.entities.WishBoardDetail;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.follow.boards.repo.FollowBoardsRepo;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.boards.common.item.binder.BoardDetailBinder;
import lorvodex.lifecycle.linker.Injector;
import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;

import dagger.Component;
import dagger.Module;
import dagger.Provides;

import org.jetbrains.annotations.NotNull;

public final class BoardDetailBuilder extends BaseBuilder<BoardDetailBinder, BoardDetailRouter, BoardDetailBuilder.BoardDetailDependency> {

    public BoardDetailBuilder(@NotNull BoardDetailDependency dependency) {
        super(dependency);
    }

    @NotNull
    public final BoardDetailRouter build(@NotNull MultiTypeAdapter adapter) {

        BoardDetailBinder binder = createBinder();

        BoardDetailController controller = new BoardDetailController();

        BoardDetailComponent component = BoardDetailComponentImpl.newBuilder()
                .dependency(getDependency())
                .module(new BoardDetailModule(binder, controller, adapter))
                .build();

        // From here the adapter hands WishBoardDetail items to the binder created in this call.
        adapter.register(WishBoardDetail.class, binder);

        return new BoardDetailRouter(binder, controller, component);
    }

    @NotNull
    @Override
    public BoardDetailBinder createBinder() {
        return new BoardDetailBinder();
    }

    /**
     * Supplies what the component needs from outside; BoardDetailComponentImpl rejects a null from
     * any of these three with a NullPointerException while injecting the controller.
     */
    public interface BoardDetailDependency {
        @NotNull FollowBoardsRepo repo();
        @NotNull XhsActivity activity();
        @NotNull String userId();
    }


    @Component(dependencies = BoardDetailDependency.class, modules = BoardDetailModule.class)
    public interface BoardDetailComponent extends Injector<BoardDetailController> { }


    @Module
    public static final class BoardDetailModule extends BaseModule<BoardDetailBinder, BoardDetailController> {

        public final MultiTypeAdapter adapter;

        public BoardDetailModule(@NotNull BoardDetailBinder binder, @NotNull  BoardDetailController controller,
                                 @NotNull MultiTypeAdapter adapter) {
            super(binder, controller);
            this.adapter = adapter;
        }

        @Provides
        @NotNull
        public final BoardDetailPresenter presenter() {
            // Builds a new presenter around the module's binder on each call; the component caches
            // the first one, so in practice it runs once per component.
            return new BoardDetailPresenter(getBinder());
        }

        @Provides
        @NotNull
        public final MultiTypeAdapter adapter() {
            return adapter;
        }
    }

}
