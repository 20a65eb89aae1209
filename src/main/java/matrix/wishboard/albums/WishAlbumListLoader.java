/*
 * Loads wish-board albums page by page and keeps the merged list. It returns each new list
 * together with a DiffUtil result computed against the previous list, so a RecyclerView can apply
 * only the changes. loadAlbums and its doOnNext step share albumList and pageIndex. A refresh
 * restarts from page 1 with an empty list, while a plain load appends to the current list, and
 * albumList is replaced only once the diff has been built. The other methods forward collect,
 * norneNo and save requests to the injected CommonBoardModel, which must be set before any call or
 * UninitializedPropertyAccessException is thrown.
 */
package matrix.wishboard.albums;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DiffUtil.DiffResult;

import app.bean.ApiResult;
import app.modules.model.CommonBoardModel;

import com.lorvodex.entities.WishBoardDetail;
import com.lorvodex.matrix.v2.follow.norneno.repo.AlbumDiffCalculator;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class WishAlbumListLoader {
    /**
     * Volatile, so a reference swapped in by doOnNext is visible to later loads on other threads;
     * the shown code replaces the list rather than changing it in place.
     */
    public volatile List<Object> albumList = Collections.synchronizedList(new ArrayList());
    /**
     * The next page to request. It starts at 1 and moves forward only after a non-empty page
     * arrives.
     */
    public int pageIndex = 1;

    public CommonBoardModel model;

    /* Resets the optional arguments whose bit is set in mask to their defaults. */
    public static Observable collectNotes$default(WishAlbumListLoader wishAlbumListLoader, String notesId, String firstExtra, String secondExtra, int mask, Object marker) {
        // Bit 2 selects the default for firstExtra and bit 4 the default for secondExtra; notesId
        // has no default. Example: a mask of 6 calls collectNotes(notesId, null, null).
        if ((mask & 2) != 0) {
            firstExtra = null;
        }
        if ((mask & 4) != 0) {
            secondExtra = null;
        }
        return wishAlbumListLoader.collectNotes(notesId, firstExtra, secondExtra);
    }

    public final Observable<ApiResult> norneNo(String noteId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        CommonBoardModel collectModel = this.model;
        if (collectModel != null) {
            return CommonBoardModel.norneNo$default(collectModel, noteId, null, 2, null);
        }
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }

    public final Observable<ApiResult> collectNotes(String notesId, String firstExtra, String secondExtra) {
        Intrinsics.checkParameterIsNotNull(notesId, "notesId");
        CommonBoardModel collectModel = this.model;
        if (collectModel != null) {
            return collectModel.collectNotes(notesId, firstExtra, secondExtra);
        }
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }

    public final Observable<Pair<List<Object>, DiffResult>> loadAlbums(final boolean refresh) {
        if (refresh) {
            // The reset happens before the request is built, so a refresh always asks for page 1.
            this.pageIndex = 1;
        }
        CommonBoardModel collectModel = this.model;
        if (collectModel != null) {
            // pageIndex is read when this request is built, not when its results arrive.
            Observable observable = CommonBoardModel.getMyWishBoardList$default(collectModel, this.pageIndex, 0, true, 2, null).map(new Function<List<Object>, Pair<List<Object>, DiffResult>>() {
                @Override
                public Pair<List<Object>, DiffResult> apply(List<Object> list) {
                    Intrinsics.checkParameterIsNotNull(list, "it");
                    ArrayList<Object> newList;
                    if (refresh) {
                        // A refresh drops the old items. Otherwise the new page is appended to a
                        // copy of albumList, which leaves the old list untouched for the diff.
                        newList = new ArrayList<>();
                    } else {
                        newList = new ArrayList<>(albumList);
                    }
                    newList.addAll(list);
                    // An empty page means there is nothing more to load, so the page index stays.
                    if (!list.isEmpty()) {
                        // Example: a call on page 1 that returns items makes the next call request
                        // page 2.
                        pageIndex = pageIndex + 1;
                    }
                    // The old list is read before doOnNext replaces it, so the diff compares the
                    // previous state with the merged one.
                    List<Object> oldList = albumList;
                    Intrinsics.checkExpressionValueIsNotNull(oldList, "wishAlbumList");
                    // Mask 4 takes the default detectMoves of false.
                    return calculateDiff$default(WishAlbumListLoader.this, newList, oldList, false, 4, null);
                }
            }).doOnNext(new Consumer<Pair<List<Object>, DiffResult>>() {
                @Override
                public void accept(Pair<List<Object>, DiffResult> pair) {
                    // The swap happens as each result passes downstream, so the next non-refresh
                    // load appends to this merged list.
                    albumList = pair.getFirst();
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(observable, "model.getMyWishBoardList\u2026t.first\n                }");
            return observable;
        }
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }

    public final Observable<WishBoardDetail> saveWishBoard(Map<String, String> maps) {
        Intrinsics.checkParameterIsNotNull(maps, "maps");
        CommonBoardModel collectModel = this.model;
        if (collectModel != null) {
            return collectModel.saveWishBoard(maps);
        }
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }

    /* Resets the optional arguments whose bit is set in mask to their defaults. */
    public static Pair calculateDiff$default(WishAlbumListLoader wishAlbumListLoader, List newList, List oldList, boolean detectMoves, int mask, Object marker) {
        // Only bit 4 is checked, because detectMoves is the only argument with a default; both
        // lists must always be passed.
        if ((mask & 4) != 0) {
            detectMoves = false;
        }
        return wishAlbumListLoader.calculateDiff(newList, oldList, detectMoves);
    }

    public final Pair<List<Object>, DiffResult> calculateDiff(List<? extends Object> newList, List<? extends Object> oldList, boolean detectMoves) {
        // AlbumDiffCalculator receives the old list, then the new one. The pair holds the new list
        // and the updates that turn the old list into it.
        return new Pair(newList, DiffUtil.calculateDiff(new AlbumDiffCalculator(oldList, newList), false));
    }
}
