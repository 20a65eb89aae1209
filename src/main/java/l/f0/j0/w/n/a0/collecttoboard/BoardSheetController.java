/*
 * Drives a bottom sheet that lists the user's boards and collects a note into one of them.
 * onAttach gives the adapter to the presenter and starts scroll paging, subscribes to
 * refreshBoardList for whole-list replacements, and wires album taps and the add-board button. The
 * hasMore flag gates paging: loadMore starts loadBoards(false) and clears it, and doFinally or any
 * delivered list sets it true again. A tapped album first runs a norneNo request; on success
 * onAlbumCollected bumps the local collected count, sends a board update event, calls collectNotes
 * and dismisses the dialog. Failures on the collect path log and dismiss the dialog.
 */
package l.f0.j0.w.n.a0.collecttoboard;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.account.entities.UserInfo;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import app.core.account.AccountManager;
import app.bean.ApiResult;
import lorvodex.lifecycle.linker.Controller;
import app.notes.widgets.MatrixLogger;
import l.f0.j0.w.n.a0.collectalbum.CollectAlbumInfo;
import matrix.wishboard.albums.WishAlbumListLoader;
import distribute.DistributeManager;
import distribute.provider.DistributeProvider;
import app.dialog.model.NorneNoInfo;
import app.core.utils.rx.RxUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BoardSheetController extends Controller<BoardSheetPresenter, BoardSheetController, BoardSheetLinker> {
    /**
     * The injected fields act like Kotlin lateinit properties: each getter and use site throws
     * UninitializedPropertyAccessException when the field is still null, instead of returning
     * null.
     */
    public MultiTypeAdapter adapter;
    public io.reactivex.subjects.PublishSubject<CollectAlbumInfo> albumActionSubject;
    public XhsActivity activity;
    public NorneNoInfo norneNoInfo;
    public io.reactivex.subjects.PublishSubject<Unit> createBoardSubject;
    public XhsBottomSheetDialog dialog;
    // Cleared while a page of boards is being loaded
    public boolean hasMore = true;
    /**
     * Each emission carries a complete new item list plus the diff from the current list; it is
     * applied through dispatchUpdates just like a loaded page.
     */
    public io.reactivex.subjects.PublishSubject<Pair<List<Object>, DiffUtil.DiffResult>> refreshBoardList;
    public WishAlbumListLoader repository;

    /**
     * Static bridges like this one let the nested function objects call controller methods on the
     * receiver they were built with.
     */
    public static final void forwardError(BoardSheetController boardsheetcontroller, Throwable th) {
        boardsheetcontroller.onError(th);
    }

    public static final void setHasMore(BoardSheetController boardsheetcontroller, boolean hasMore) {
        boardsheetcontroller.hasMore = hasMore;
    }

    public static final boolean getHasMore(BoardSheetController boardsheetcontroller) {
        return boardsheetcontroller.hasMore;
    }

    public static final void forwardLoadMore(BoardSheetController boardsheetcontroller) {
        boardsheetcontroller.loadMore();
    }

    /**
     * Logs first, then closes the sheet, so any failure on the collect path ends the dialog; if
     * dialog was never injected it throws UninitializedPropertyAccessException after logging.
     */
    public final void onError(Throwable th) {
        MatrixLogger.logErrorThrowable(th);
        XhsBottomSheetDialog xhsbottomsheetdialog = this.dialog;
        if (xhsbottomsheetdialog != null) {
            xhsbottomsheetdialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }

    public static final void forwardAlbumCollected(BoardSheetController boardsheetcontroller, CollectAlbumInfo collectalbuminfo) {
        boardsheetcontroller.onAlbumCollected(collectalbuminfo);
    }

    /**
     * Runs only after the first request for a tapped album succeeds. The cached UserInfo count
     * rises by one before collectNotes is sent, e.g. 12 becomes 13, and it stays raised if that
     * request then fails. The board update event is skipped quietly when DistributeManager or its
     * provider is null.
     */
    public final void onAlbumCollected(CollectAlbumInfo collectalbuminfo) {
        UserInfo userInfo = AccountManager.INSTANCE.getUserInfo();
        userInfo.setCollectedNotesNum(userInfo.getCollectedNotesNum() + 1);
        DistributeManager provider = DistributeManager.companion.getInstance();
        if (provider != null) {
            DistributeProvider distributeProvider = provider.getDistributeProvider();
            if (distributeProvider != null) {
                distributeProvider.sendBoardUpdateEvent();
            }
        }
        WishAlbumListLoader wishAlbumListLoader = this.repository;
        if (wishAlbumListLoader != null) {
            NorneNoInfo norneNoInfo2 = this.norneNoInfo;
            if (norneNoInfo2 != null) {
                // Success handler: dismisses through getDialog, which throws if dialog was never
                // injected.
                final class DismissDialogAction extends Lambda implements Function1 {
                    DismissDialogAction() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((ApiResult) obj);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(ApiResult result) {
                        Intrinsics.checkParameterIsNotNull(result, "it");
                        BoardSheetController.this.getDialog().dismiss();
                    }
                }
                // Its reflective name and signature say logError, but invoke routes the throwable
                // to onError, which logs and also dismisses the dialog.
                final class OnErrorRef extends FunctionReference implements Function1 {
                    OnErrorRef(BoardSheetController boardsheetcontroller) {
                        super(1, boardsheetcontroller);
                    }

                    public final String getName() {
                        return "logError";
                    }

                    public final KDeclarationContainer getOwner() {
                        return Reflection.getOrCreateKotlinClass(BoardSheetController.class);
                    }

                    public final String getSignature() {
                        return "logError(Ljava/lang/Throwable;)V";
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((Throwable) obj);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Throwable th) {
                        Intrinsics.checkParameterIsNotNull(th, "p1");
                        BoardSheetController.forwardError((BoardSheetController) this.receiver, th);
                    }
                }
                // The mask 4 marks the third parameter for its default value, so only the note id
                // from norneNoInfo and the tapped board's id are passed; the nulls fill the
                // skipped slots.
                Observable request = WishAlbumListLoader.collectNotes$default(wishAlbumListLoader, norneNoInfo2.getNoteId(), collectalbuminfo.getWishBoardDetail().getId(), null, 4, null);
                RxUtils.subscribeWithError(request, this, new DismissDialogAction(), new OnErrorRef(this));
                return;
            }
            // Reached only when norneNoInfo is null; the earlier return keeps the success path
            // from falling into these throws.
            Intrinsics.throwUninitializedPropertyAccessException("norneNoInfo");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    public static final void forwardUpdates(BoardSheetController boardsheetcontroller, Pair pair) {
        boardsheetcontroller.dispatchUpdates(pair);
    }

    /**
     * Sets hasMore back to true before applying the list, so after any delivery, from loadBoards
     * or refreshBoardList, the next scroll trigger can request another page.
     */
    public final void dispatchUpdates(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
        this.hasMore = true;
        updateAdapter(pair);
    }

    /**
     * Replaces the items first and then dispatches the diff, so the adapter already holds the new
     * list when RecyclerView receives the change positions. The DiffResult must have been computed
     * from the adapter's current items to the list in the pair, or the dispatched positions will
     * not match.
     */
    public final void updateAdapter(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            multiTypeAdapter.setItems((List) pair.getFirst());
            DiffUtil.DiffResult result = (DiffUtil.DiffResult) pair.getSecond();
            MultiTypeAdapter multiTypeAdapter2 = this.adapter;
            if (multiTypeAdapter2 != null) {
                result.dispatchUpdatesTo((RecyclerView.Adapter) multiTypeAdapter2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * The boolean is passed straight to loadAlbums; loadMore passes false. Results are observed on
     * the Android main thread, so adapter changes happen there. doFinally sets hasMore true when
     * the stream completes, fails or is disposed, and the doOnSubscribe consumer does nothing.
     */
    public final void loadBoards(boolean z) {
        WishAlbumListLoader wishAlbumListLoader = this.repository;
        if (wishAlbumListLoader != null) {
            Observable observable = wishAlbumListLoader.loadAlbums(z).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
                public final void run() {
                    BoardSheetController.setHasMore(BoardSheetController.this, true);
                }
            }).doOnSubscribe(EmptySubscribeConsumer.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(observable, "repository.loadMyWishAlb…cribe {\n                }");
            final class DispatchUpdatesRef extends FunctionReference implements Function1 {
                DispatchUpdatesRef(BoardSheetController boardsheetcontroller) {
                    super(1, boardsheetcontroller);
                }

                public final void invoke(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
                    Intrinsics.checkParameterIsNotNull(pair, "p1");
                    BoardSheetController.forwardUpdates((BoardSheetController) this.receiver, pair);
                }

                public final String getName() {
                    return "dispatchUpdates";
                }

                public final KDeclarationContainer getOwner() {
                    return Reflection.getOrCreateKotlinClass(BoardSheetController.class);
                }

                public final String getSignature() {
                    return "dispatchUpdates(Lkotlin/Pair;)V";
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((Pair) obj);
                    return Unit.INSTANCE;
                }
            }
            // Each emitted pair goes to dispatchUpdates. Errors are only logged through
            // LogErrorRef, so a failed page leaves the dialog open and the list unchanged.
            RxUtils.subscribeWithError(observable, this, new DispatchUpdatesRef(this), new LogErrorRef(MatrixLogger.INSTANCE));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    /**
     * Throws UninitializedPropertyAccessException rather than returning null when the field was
     * never injected; the getters below follow the same rule.
     */
    public final MultiTypeAdapter getAdapter() {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            return multiTypeAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final XhsBottomSheetDialog getDialog() {
        XhsBottomSheetDialog xhsbottomsheetdialog = this.dialog;
        if (xhsbottomsheetdialog != null) {
            return xhsbottomsheetdialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    /**
     * The first call starts loadBoards(false) and clears hasMore; later calls do nothing until
     * doFinally or dispatchUpdates sets the flag true again. Example: two scroll triggers in quick
     * succession start one request.
     */
    public final void loadMore() {
        if (this.hasMore) {
            loadBoards(false);
            this.hasMore = false;
        }
    }

    /**
     * Binds in this order: presenter and paging, then list refreshes, then album and add-board
     * actions. Each bind reads its field up front, so a missing adapter, refreshBoardList or
     * albumActionSubject fails during attach.
     */
    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        bindPresenter();
        bindRefreshBoardList();
        bindAlbumActions();
    }

    public final NorneNoInfo getNorneNoInfo() {
        NorneNoInfo norneNoInfo2 = this.norneNoInfo;
        if (norneNoInfo2 != null) {
            return norneNoInfo2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("norneNoInfo");
        throw null;
    }

    public final io.reactivex.subjects.PublishSubject<Unit> getCreateBoardSubject() {
        io.reactivex.subjects.PublishSubject<Unit> subject = this.createBoardSubject;
        if (subject != null) {
            return subject;
        }
        Intrinsics.throwUninitializedPropertyAccessException("createBoardSubject");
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
     * The null check covers only albumActionSubject. Repository and norneNoInfo are read
     * lazily inside the action, so their absence surfaces on the first album tap.
     */
    public final void bindAlbumActions() {
        io.reactivex.subjects.PublishSubject<CollectAlbumInfo> subject = this.albumActionSubject;
        if (subject != null) {
            final class CollectToAlbumAction extends Lambda implements Function1 {
                CollectToAlbumAction() {
                    super(1);
                }

                public final void invoke(CollectAlbumInfo collectAlbumInfo) {
                    // For each tap, first asks the repository's norneNo with the note id and
                    // observes the result on the main thread; the tapped album is used only once
                    // this request succeeds.
                    Observable observable = BoardSheetController.this.getRepository().norneNo(BoardSheetController.this.getNorneNoInfo().getNoteId()).observeOn(AndroidSchedulers.mainThread());
                    Intrinsics.checkExpressionValueIsNotNull(observable, "repository.collectToAlbu…dSchedulers.mainThread())");
                    final class CollectedAction extends Lambda implements Function1 {
                        CollectedAction() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object obj) {
                            invoke((ApiResult) obj);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(ApiResult result) {
                            BoardSheetController controller = BoardSheetController.this;
                            Intrinsics.checkExpressionValueIsNotNull(collectAlbumInfo, "collectAlbumInfo");
                            BoardSheetController.forwardAlbumCollected(controller, collectAlbumInfo);
                        }
                    }
                    // Success hands the album to onAlbumCollected; failure goes to onError through
                    // CollectAlbumLogErrorRef, which closes the dialog.
                    RxUtils.subscribeWithError(observable, BoardSheetController.this, new CollectedAction(), new CollectAlbumLogErrorRef(BoardSheetController.this));
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((CollectAlbumInfo) obj);
                    return Unit.INSTANCE;
                }
            }
            // Each tap starts its own request chain; nothing here waits for an earlier tap to
            // finish.
            RxUtils.subscribe(subject, this, new CollectToAlbumAction());
            final class CreateBoardAction extends Lambda implements Function1 {
                CreateBoardAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((Unit) obj);
                    return Unit.INSTANCE;
                }

                public final void invoke(Unit unit) {
                    Intrinsics.checkParameterIsNotNull(unit, "it");
                    // Each add-board click is forwarded as Unit on createBoardSubject; a missing
                    // subject throws only on the first click, not at attach.
                    BoardSheetController.this.getCreateBoardSubject().onNext(Unit.INSTANCE);
                }
            }
            // Mask 1 lets clicks$default use the default for its long parameter; the 0L is only a
            // filler.
            RxUtils.subscribe(getPresenter().observeAddNewBoard(), this, new CreateBoardAction());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("albumActionSubject");
        throw null;
    }

    /**
     * Gives the adapter to the presenter, then subscribes to the board list's load-more stream.
     * HasMoreCheck reports the current hasMore to LoadMoreHelper, and each emitted Unit runs
     * loadMore.
     */
    public final void bindPresenter() {
        BoardSheetPresenter boardSheetPresenter = getPresenter();
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            boardSheetPresenter.bindAdapter(multiTypeAdapter);
            // Reads hasMore each time it is invoked, so it reflects the flag at that moment, not
            // at bind time.
            final class HasMoreCheck extends Lambda implements Function0 {
                HasMoreCheck() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    return canLoadMore();
                }

                public final boolean canLoadMore() {
                    return BoardSheetController.getHasMore(BoardSheetController.this);
                }
            }
            // Ignores its argument and calls loadMore on the controller it was built with.
            final class LoadMoreRef extends FunctionReference implements Function1 {
                LoadMoreRef(BoardSheetController boardsheetcontroller) {
                    super(1, boardsheetcontroller);
                }

                public final String getName() {
                    return "loadMore";
                }

                public final KDeclarationContainer getOwner() {
                    return Reflection.getOrCreateKotlinClass(BoardSheetController.class);
                }

                public final String getSignature() {
                    return "loadMore()V";
                }

                @Override
                public Object invoke(Object obj) {
                    callLoadMore();
                    return Unit.INSTANCE;
                }

                public final void callLoadMore() {
                    BoardSheetController.forwardLoadMore((BoardSheetController) this.receiver);
                }
            }
            // The 0 is a filler: bit 1 of the mask is set, so loadPage receives 5 instead.
            RxUtils.subscribe(BoardSheetPresenter.loadPage$default(getPresenter(), 0, new HasMoreCheck(), 1, null), this, new LoadMoreRef(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Every pair pushed onto refreshBoardList is handled like a loaded page: hasMore turns true
     * and the adapter takes the new list and diff. A missing subject throws during attach.
     */
    public final void bindRefreshBoardList() {
        io.reactivex.subjects.PublishSubject<Pair<List<Object>, DiffUtil.DiffResult>> subject = this.refreshBoardList;
        if (subject != null) {
            final class RefreshBoardAction extends Lambda implements Function1 {
                RefreshBoardAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((Pair) obj);
                    return Unit.INSTANCE;
                }

                public final void invoke(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
                    BoardSheetController controller = BoardSheetController.this;
                    Intrinsics.checkExpressionValueIsNotNull(pair, "it");
                    BoardSheetController.forwardUpdates(controller, pair);
                }
            }
            RxUtils.subscribe(subject, this, new RefreshBoardAction());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("refreshBoardList");
            throw null;
        }
    }
}
