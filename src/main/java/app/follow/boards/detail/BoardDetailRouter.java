/*
 * Holds the binder, controller and component that BoardDetailBuilder.build() creates together,
 * passing all three to BaseRouter; it adds no behaviour of its own.
 */
package app.follow.boards.detail;

import app.boards.common.item.binder.BoardDetailBinder;
import app.widget.adapter.linker.BaseRouter;

import org.jetbrains.annotations.NotNull;

import app.follow.boards.detail.BoardDetailBuilder.BoardDetailComponent;

public final class BoardDetailRouter extends BaseRouter<BoardDetailBinder, BoardDetailController, BoardDetailRouter, BoardDetailComponent> {

    public BoardDetailRouter(@NotNull BoardDetailBinder binder,
                             @NotNull BoardDetailController controller,
                             @NotNull BoardDetailComponent component) {
        super(binder, controller, component);
    }

}
