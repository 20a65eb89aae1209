/*
 * Controller for one board row. Each bind stores the board and its position supplier and has the
 * presenter render it. Once attached, it turns each throttled click into a CollectAlbumInfo of the
 * current position and board. It publishes that on the injected shared subject.
 */
package l.f0.j0.w.n.a0.m.collectboard;

import android.os.Bundle;

import com.lorvodex.entities.WishBoardDetail;

import javax.inject.Inject;

import l.f0.j0.w.n.a0.collectalbum.CollectAlbumInfo;
import app.core.widgets.list.item.base.BaseController;
import app.core.utils.rx.RxUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * control层
 */

public final class BoardItemController extends BaseController<BoardItemPresenter, BoardItemController, BoardItemHolder, WishBoardDetail> {

    @Inject
    public io.reactivex.subjects.PublishSubject<CollectAlbumInfo> albumActionSubject;
    /**
     * Until the first bind supplies a real one, this returns -1.
     */
    public Function0<Integer> positionProvider = DefaultPositionProvider.INSTANCE;

    @Override
    public void onBindData(Function0<Integer> positionProvider, WishBoardDetail boardDetail, Object payload) {
        // A supplier is stored rather than a number, so a click reads the row's position at click
        // time.
        this.positionProvider = positionProvider;
        this.boardDetail = boardDetail;
        getPresenter().bindData(boardDetail);
    }

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        // The subscription is scoped to this controller, so clicks stop being handled when its
        // scope ends.
        RxUtils.subscribeWithScope(
                getPresenter().clicks(), this, unit -> {
                    emitAlbumAction();
                    return Unit.INSTANCE;
                });

    }

    /**
     * Stays null until the first onBindData, which emitAlbumAction() checks for.
     */
    public WishBoardDetail boardDetail;


    public final void emitAlbumAction() {
        WishBoardDetail boardDetail = this.boardDetail;
        // nothing to report before the first bind
        if (boardDetail != null) {
            CollectAlbumInfo collectAlbumInfo;
            collectAlbumInfo = new CollectAlbumInfo(positionProvider.invoke(), boardDetail);
            this.albumActionSubject.onNext(collectAlbumInfo);
        }
    }

}
