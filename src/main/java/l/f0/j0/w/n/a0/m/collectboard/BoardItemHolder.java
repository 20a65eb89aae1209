/*
 * Ties one CollectBoardView to its BoardItemController and the row's
 * CollectBoardBuilder.Component; BoardItemCreator returns these as row holders.
 */
package l.f0.j0.w.n.a0.m.collectboard;

import com.lorvodex.matrix.v2.follow.norneno.itembinder.board.CollectBoardView;

import lorvodex.lifecycle.linker.ViewLinker;

public final class BoardItemHolder extends ViewLinker<CollectBoardView, BoardItemController, BoardItemHolder, CollectBoardBuilder.Component> {

    public BoardItemHolder(CollectBoardView view, BoardItemController control, CollectBoardBuilder.Component dependency) {
        super(view, control, dependency);
    }
}
