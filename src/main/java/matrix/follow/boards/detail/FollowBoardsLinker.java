/*
 * Links the follow-boards view, controller and component, and attaches a board-detail child that
 * shares the controller's adapter.
 */
package matrix.follow.boards.detail;

import com.lorvodex.matrix.v2.profile.follow.boards.FollowBoardsView;

import lorvodex.lifecycle.linker.ViewLinker;
import matrix.follow.boards.detail.FollowBoardsBuilder.FollowBoardsComponent;
import app.follow.boards.detail.BoardDetailBuilder;

public final class FollowBoardsLinker extends ViewLinker<FollowBoardsView, FollowBoardsController, FollowBoardsLinker, FollowBoardsComponent> {
    public final BoardDetailBuilder boardDetailBuilder;

    public FollowBoardsLinker(FollowBoardsView followBoardsView, FollowBoardsController followBoardsController, FollowBoardsComponent followBoardsComponent) {
        super(followBoardsView, followBoardsController, followBoardsComponent);
        // The controller must already be injected here: getRepo throws if repo is unset, and this
        // call gives the repo its BoardServiceHolder.
        followBoardsComponent.injectRepo(followBoardsController.getRepo());
        this.boardDetailBuilder = new BoardDetailBuilder(followBoardsComponent);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // The child is built on attach, when the controller's adapter is expected to be set.
        attachChild(this.boardDetailBuilder.build(getController().getAdapter()));
    }
}
