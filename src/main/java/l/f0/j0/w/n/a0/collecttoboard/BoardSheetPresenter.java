/*
 * Wraps the collect-to-board view. It installs the adapter and a vertical linear layout on the
 * board list RecyclerView, turns scrolling of that list into a load-more stream, and exposes
 * clicks on the add-board text view. BoardSheetController calls bindAdapter before it subscribes
 * to loadPage.
 */
package l.f0.j0.w.n.a0.collecttoboard;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.r10.utils.R10RVUtils;
import com.lorvodex.matrix.v2.follow.norneno.collecttoboard.CollectToBoardView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.utils.rx.RxUtils;
import app.core.widgets.recycler.LoadMoreHelper;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BoardSheetPresenter extends ViewPresenter<CollectToBoardView> {
    public BoardSheetPresenter(CollectToBoardView collecttoboardview) {
        super(collecttoboardview);
    }

    /**
     * Kotlin default-argument bridge: when bit 1 of the mask is set, i becomes 5. Example:
     * loadPage$default(p, 0, check, 1, null) calls loadPage(5, check). The final Object is not
     * read.
     */
    public static Observable loadPage$default(BoardSheetPresenter boardSheetPresenter, int i, Function0 loadFinish, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = 5;
        }
        return boardSheetPresenter.loadPage(i, loadFinish);
    }

    /**
     * Passes i and loadFinish unchanged to LoadMoreHelper with the board list; the controller's
     * loadFinish returns hasMore.
     */
    public final Observable<Unit> loadPage(int i, Function0<Boolean> loadFinish) {
        Intrinsics.checkParameterIsNotNull(loadFinish, "loadFinish");
        RecyclerView recyclerView = (RecyclerView) getView().findCachedViewById(R.id.boardListView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "view.boardListView");
        return LoadMoreHelper.observeLoadMore(recyclerView, i, loadFinish);
    }

    public final void bindAdapter(MultiTypeAdapter multiTypeAdapter) {
        Intrinsics.checkParameterIsNotNull(multiTypeAdapter, "multiTypeAdapter");
        RecyclerView recyclerView = (RecyclerView) getView().findCachedViewById(R.id.boardListView);
        recyclerView.setAdapter((RecyclerView.Adapter) multiTypeAdapter);
        // With no item animator, dispatched diffs change rows without change animations.
        recyclerView.setItemAnimator(null);
        RecyclerView recyclerView2 = (RecyclerView) getView().findCachedViewById(R.id.boardListView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "view.boardListView");
        // 1 is the value of LinearLayoutManager.VERTICAL, so boards stack top to bottom.
        R10RVUtils.setLinearLayoutManager(recyclerView2, 1);
    }

    public final Observable<Unit> observeAddNewBoard() {
        return RxUtils.clicks$default((TextView) getView().findCachedViewById(R.id.addNewBoardView), 0L, 1, null);
    }
}
