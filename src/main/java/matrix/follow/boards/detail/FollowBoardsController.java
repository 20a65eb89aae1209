/*
 * Drives the followed-boards list: on attach it wires the adapter and events, then starts the
 * first load. Every load result replaces the adapter items and applies its DiffResult. The
 * component fills the fields before attach, and the getters throw
 * UninitializedPropertyAccessException while a field is still null. The repo emits pairs of an
 * item list and a DiffResult; load-more requests come from the presenter's scroll observable, and
 * impressions come from its subject. The load subscriptions are bound to this controller through
 * AutoDispose.
 */
package matrix.follow.boards.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.DiffUtil.DiffResult;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import lorvodex.lifecycle.linker.Controller;
import app.notes.widgets.MatrixLogger;
import matrix.profile.follow.emptyview.EmptyBean;
import matrix.profile.follow.emptyview.EmptyViewBinder;
import app.follow.lambdas.FollowRequests;
import app.core.utils.rx.RxUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.entities.WishBoardDetail;
import com.lorvodex.matrix.v2.profile.follow.boards.repo.FollowBoardsRepo;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FollowBoardsController extends Controller<FollowBoardsPresenter, FollowBoardsController, FollowBoardsLinker> {
    /**
     * Set by FollowBoardsInjector; each of these three fields is null until the component has
     * injected this controller.
     */
    public MultiTypeAdapter adapter;
    public FollowBoardsRepo repo;
    public String userId;

    public final MultiTypeAdapter getAdapter() {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            return multiTypeAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final FollowBoardsRepo getRepo() {
        FollowBoardsRepo followBoardsRepo = this.repo;
        if (followBoardsRepo != null) {
            return followBoardsRepo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repo");
        throw null;
    }

    public final String getUserId() {
        String str = this.userId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userId");
        throw null;
    }

    /**
     * Fetches a page for the given user: load-more passes refresh false, while loadInitial passes
     * true. Results go to dispatchUpdatesToRecyclerView and errors go to MatrixLogger through
     * LoadBoardsLogErrorRef.
     */
    public final void loadBoards(String userId, boolean refresh) {
        FollowBoardsRepo followBoardsRepo = this.repo;
        if (followBoardsRepo != null) {
            // as(autoDisposable(this)) ties the subscription to this controller as its scope, so
            // it is disposed when that scope ends.
            Object as = followBoardsRepo.loadFollowBoard(userId, refresh).as(AutoDispose.autoDisposable(this));
            Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
            Function1<Pair<? extends List<? extends Object>, ? extends DiffResult>, Unit> onLoaded = pair -> {
                dispatchUpdatesToRecyclerView(pair);
                return Unit.INSTANCE;
            };
            ((ObservableSubscribeProxy) as).subscribe(new FunctionConsumer<>(onLoaded), new FunctionConsumer<>(new LoadBoardsLogErrorRef(MatrixLogger.INSTANCE)));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repo");
        throw null;
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // bindEvents must run first: it registers the EmptyBean binder and binds the adapter to
        // the view before loadInitial starts a fetch.
        bindEvents();
        loadInitial();
    }

    public final void dispatchUpdatesToRecyclerView(Pair<? extends List<? extends Object>, ? extends DiffResult> pair) {
        // The layout manager state is saved before the diff and restored after it to keep the scroll position.
        Parcelable parcelable;
        LayoutManager layoutManager = ((RecyclerView) getPresenter().getRecyclerView()).getLayoutManager();
        if (layoutManager != null) {
            parcelable = layoutManager.onSaveInstanceState();
        } else {
            parcelable = null;
        }
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            // The items are replaced before the DiffResult is dispatched, so the adapter already
            // returns the new list when the notify calls arrive.
            multiTypeAdapter.setItems((List) pair.getFirst());
            DiffResult result = (DiffResult) pair.getSecond();
            if (this.adapter != null) {
                result.dispatchUpdatesTo((Adapter) this.adapter);
                // The layout manager is looked up again; if the view has none at this point, the
                // restore is skipped.
                LayoutManager layoutManager2 = ((RecyclerView) getPresenter().getRecyclerView()).getLayoutManager();
                if (layoutManager2 != null) {
                    layoutManager2.onRestoreInstanceState(parcelable);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Initial load for the injected user id with refresh true; it needs both repo and userId to be
     * injected and throws otherwise. Errors are logged through InitialLoadLogErrorRef.
     */
    public final void loadInitial() {
        FollowBoardsRepo followBoardsRepo = this.repo;
        if (followBoardsRepo != null) {
            String str = this.userId;
            if (str != null) {
                Object as = followBoardsRepo.loadFollowBoard(str, true).as(AutoDispose.autoDisposable(this));
                Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
                Function1<Pair<? extends List<? extends Object>, ? extends DiffResult>, Unit> onLoaded = pair -> {
                    dispatchUpdatesToRecyclerView(pair);
                    return Unit.INSTANCE;
                };
                ((ObservableSubscribeProxy) as).subscribe(new FunctionConsumer<>(onLoaded), new FunctionConsumer<>(new InitialLoadLogErrorRef(MatrixLogger.INSTANCE)));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("userId");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repo");
        throw null;
    }

    public final void bindEvents() {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            // Registered so that EmptyBean items in the list have a view binder.
            multiTypeAdapter.register(EmptyBean.class, new EmptyViewBinder());
            FollowBoardsPresenter presenter = getPresenter();
            if (this.adapter != null) {
                presenter.bindAdapter(this.adapter);
                // Loading more is allowed once the repo is no longer loading.
                Object as = FollowBoardsPresenter.loadMore$default(getPresenter(), 0, () -> !getRepo().isLoading().get(), 1, null).as(AutoDispose.autoDisposable(this));
                Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
                // Each load-more signal requests the next page with refresh false, using the
                // injected user id.
                RxUtils.subscribe((ObservableSubscribeProxy) as, unit -> {
                    loadBoards(getUserId(), false);
                    return Unit.INSTANCE;
                });
                // Each impression position that the presenter's helper pushes becomes an
                // onBoardItemImpression call.
                RxUtils.subscribeWithScope(getPresenter().getImpressionSubject(), this, position -> {
                    onBoardItemImpression(((Number) position).intValue());
                    return Unit.INSTANCE;
                });
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Looks the position up in the current items; getOrNull turns an out-of-range position into
     * null, and a null or non-board entry returns without doing anything. For a WishBoardDetail,
     * the board id, the position and the user id are passed to FollowRequests.
     */
    public final void onBoardItemImpression(int position) {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            Object item = CollectionsKt.getOrNull(multiTypeAdapter.getItems(), position);
            if (item != null && (item instanceof WishBoardDetail)) {
                String str = this.userId;
                if (str != null) {
                    FollowRequests.INSTANCE.unfollowBoard(((WishBoardDetail) item).getId(), position, str);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("userId");
                throw null;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
