/*
 * Runs the collect-to-board flow once attached. It loads albums, then opens the new-board dialog
 * if the list is empty, or opens the picker and forwards the list and its diff to
 * refreshBoardList. It also listens on createBoardSubject, and each event there swaps the picker
 * for the new-board dialog. The fields are set by CollectToBoardController_MembersInjector; each
 * getter and both load/bind methods throw an uninitialized-property exception if the field they
 * need is still null. Dialog work goes through the linker, and each linker step is skipped when
 * getLinker() returns null.
 */
package com.lorvodex.matrix.v2.follow.norneno.collecttoboard2;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import java.util.List;

import lorvodex.lifecycle.linker.Controller;
import lorvodex.lifecycle.linker.Unused;
import matrix.wishboard.albums.WishAlbumListLoader;
import app.dialog.model.NorneNoInfo;
import app.notes.widgets.MatrixLogger;
import app.core.utils.rx.RxUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CollectToBoardController extends Controller<Unused, CollectToBoardController, CollectToBoardLinker> {

    /**
     * These fields are public so the members injector can assign them, and they stay null until it
     * does.
     */
    public WishAlbumListLoader repository;
    public XhsActivity activity;
    public NorneNoInfo tracker;
    public PublishSubject<Unit> createBoardSubject;
    public PublishSubject<Pair<List<Object>, DiffUtil.DiffResult>> refreshBoardList;

    public final XhsActivity getActivity() {
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            return xhsActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        // This line is never reached because the call above always throws; it only ends the method
        // without a return value.
        throw null;
    }

    @Override
    public void onAttach(Bundle bundle) {
        // Loading starts before the create-board subscription, and PublishSubject does not replay,
        // so a create-board event emitted before bindCreateBoardSubject runs is lost.
        super.onAttach(bundle);
        loadBoardList();
        bindCreateBoardSubject();
    }

    public final void bindCreateBoardSubject() {
        PublishSubject<Unit> publishSubject = this.createBoardSubject;
        if (publishSubject != null) {
            // A create-board request closes the board picker and opens the new board dialog
            Function1<Unit, Unit> onCreateBoard = unit -> {
                CollectToBoardLinker linker = getLinker();
                if (linker != null) {
                    // The picker is dismissed first, so it is never left open underneath the
                    // new-board dialog.
                    linker.dismissCollectDialog();
                }
                CollectToBoardLinker newBoardLinker = getLinker();
                if (newBoardLinker != null) {
                    newBoardLinker.showNewBoardDialog();
                }
                return Unit.INSTANCE;
            };
            // Only events emitted after this subscription reach onCreateBoard, because
            // PublishSubject keeps no history.
            RxUtils.subscribe(publishSubject, this, onCreateBoard);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("createBoardSubject");
            throw null;
        }
    }

    public final PublishSubject<Pair<List<Object>, DiffUtil.DiffResult>> getRefreshBoardList() {
        PublishSubject<Pair<List<Object>, DiffUtil.DiffResult>> publishSubject = this.refreshBoardList;
        if (publishSubject != null) {
            return publishSubject;
        }
        Intrinsics.throwUninitializedPropertyAccessException("refreshBoardList");
        throw null;
    }

    public final WishAlbumListLoader getRepository() {
        WishAlbumListLoader wishAlbumListLoader = this.repository;
        if (wishAlbumListLoader != null) {
            return wishAlbumListLoader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    /**
     * Loads albums with the flag set to true, handled on the main thread (it opens a dialog);
     * errors go to the logger instead of crashing the stream.
     */
    public final void loadBoardList() {
        WishAlbumListLoader wishAlbumListLoader = this.repository;
        if (wishAlbumListLoader != null) {
            // No boards yet: offer to create one; otherwise show the picker and push the loaded list
            Function1<Pair<List<Object>, DiffUtil.DiffResult>, Unit> onBoardsLoaded = pair -> {
                // Worked example: a loaded list of size 0 opens only the new-board dialog and
                // emits nothing. A list of 3 opens the picker and then emits the pair.
                if (pair.getFirst().isEmpty()) {
                    CollectToBoardLinker linker = getLinker();
                    if (linker != null) {
                        linker.showNewBoardDialog();
                    }
                } else {
                    CollectToBoardLinker linker = getLinker();
                    if (linker != null) {
                        linker.showCollectToBoardDialog();
                    }
                    // The pair is emitted after the picker is created, and a listener that
                    // subscribes after this emit misses it.
                    getRefreshBoardList().onNext(pair);
                }
                return Unit.INSTANCE;
            };
            // LogErrorReference wraps MatrixLogger.instance as a one-argument function, so it can
            // be passed as the error callback beside onBoardsLoaded.
            RxUtils.subscribe(wishAlbumListLoader.loadAlbums(true).observeOn(AndroidSchedulers.mainThread()), this, onBoardsLoaded, new LogErrorReference(MatrixLogger.instance));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
    }
}
