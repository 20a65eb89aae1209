/*
 * Drives a list of tags that a user follows. On attach it registers item binders, binds the
 * adapter through the presenter and starts the first fetch. Each emission from the repository is a
 * pair of a new item list and a DiffUtil result; it replaces the adapter items while keeping the
 * scroll position. Load-more signals from the presenter request more tags without refresh, and
 * impression positions from the presenter are forwarded for TopicBean2 rows. The four injected
 * fields must be set before onAttach, and every subscription is bound to the controller's scope
 * through AutoDispose.
 */
package follow.tags.controller;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import app.core.account.AccountManager;
import app.notes.widgets.MatrixLogger;
import app.profile.model2.TopicBean2;
import matrix.profile.follow.ui.FollowDescItemBinder;
import matrix.profile.followdesc.model.FollowDesc;
import app.profile.follow.topics.inject.FollowTagsRepo;
import matrix.profile.follow.emptyview.EmptyBean;
import matrix.profile.follow.emptyview.EmptyViewBinder;
import app.follow.lambdas.FollowRequests;
import lorvodex.lifecycle.linker.Controller;
import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.core.utils.rx.RxUtils;

public final class FollowTagsController extends Controller<FollowTagsPresenter, FollowTagsController, FollowTagsRouter> {
    public XhsActivity activity;
    /**
     * The adapter instance is shared with the presenter through bindAdapter and with the router,
     * which builds its child linkers from it. dispatchUpdatesToRecyclerView is the only method
     * here that replaces its items.
     */
    public MultiTypeAdapter adapter;
    public FollowTagsRepo repo;
    /**
     * The user whose tags are listed. fetchTags compares it with the signed-in account to choose
     * the load path.
     */
    public String userId;

    /**
     * These static bridges are called from the lambdas below, and each one only forwards to the
     * instance method of the same name.
     */
    public static final void access$onTagItemImpression(FollowTagsController followTagsController, int i) {
        followTagsController.onTagItemImpression(i);
    }

    public static final void access$dispatchUpdatesToRecyclerView(FollowTagsController followTagsController, Pair pair) {
        followTagsController.dispatchUpdatesToRecyclerView(pair);
    }

    public static final void access$loadTagsFromRepo(FollowTagsController followTagsController, String str, boolean refresh) {
        followTagsController.loadTagsFromRepo(str, refresh);
    }

    /**
     * component1 is the list the adapter should show, and component2 is the DiffUtil result that
     * describes the change to it.
     */
    public final void dispatchUpdatesToRecyclerView(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
        Parcelable onSaveInstanceState;
        // The layout manager's state is saved before the change and restored afterwards, so the
        // scroll position survives the diff animation. Without a layout manager, null is saved and
        // no restore happens.
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) getPresenter().getRecyclerView()).getLayoutManager();
        if (layoutManager != null) {
            onSaveInstanceState = layoutManager.onSaveInstanceState();
        } else {
            onSaveInstanceState = null;
        }
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            // The items must be set before dispatchUpdatesTo, because the change notifications it
            // fires make the adapter read the new list.
            multiTypeAdapter.setItems((List) pair.component1());
            pair.component2().dispatchUpdatesTo((RecyclerView.Adapter) multiTypeAdapter);
            RecyclerView.LayoutManager layoutManager2 = ((RecyclerView) getPresenter().getRecyclerView()).getLayoutManager();
            if (layoutManager2 != null) {
                layoutManager2.onRestoreInstanceState(onSaveInstanceState);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * The refresh flag is passed through to loadFollowTags unchanged: true from the follow-up load
     * in fetchTags, false from load-more. Emissions go to dispatchUpdatesToRecyclerView and errors
     * go to MatrixLogger via LoadTagsErrorReference, which keeps them apart from first-fetch
     * errors.
     */
    public final void loadTagsFromRepo(String str, boolean refresh) {
        FollowTagsRepo followTagsRepo = this.repo;
        if (followTagsRepo != null) {
            Object as = followTagsRepo.loadFollowTags(str, refresh).as(AutoDispose.autoDisposable(this));
            Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
            ((ObservableSubscribeProxy) as).subscribe(new FunctionConsumer(pair -> {
                access$dispatchUpdatesToRecyclerView(this, (Pair) pair);
                return Unit.INSTANCE;
            }), new FunctionConsumer(new LoadTagsErrorReference(MatrixLogger.INSTANCE)));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repo");
        throw null;
    }

    /**
     * The position comes from the presenter's impression subject. getOrNull returns null for a
     * position past the end (for example 5 in a 3-item list), so stale positions are dropped,
     * along with rows that are not TopicBean2, such as FollowDesc or EmptyBean items. For a
     * TopicBean2 row, the position, the tag id and userId are passed to
     * FollowRequests.unfollowTag.
     */
    public final void onTagItemImpression(int i) {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            Object item = CollectionsKt.getOrNull(multiTypeAdapter.getItems(), i);
            if (item != null && (item instanceof TopicBean2)) {
                FollowRequests followTagsTracker = FollowRequests.INSTANCE;
                String id = ((TopicBean2) item).getId();
                Intrinsics.checkExpressionValueIsNotNull(id, "id");
                String str = this.userId;
                if (str != null) {
                    followTagsTracker.unfollowTag(i, id, str);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userId");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * This is the first load, run once from onAttach. For another user's profile it goes straight
     * to loadFollowTags with refresh true.
     */
    public final void fetchTags() {
        Observable observable;
        AccountManager accountManager = AccountManager.INSTANCE;
        String str = this.userId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
            throw null;
        } else if (accountManager.isMe(str)) {
            FollowTagsRepo followTagsRepo = this.repo;
            if (followTagsRepo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("repo");
                throw null;
            }
            // For the current user, load again with refresh once the first stream terminates.
            observable = followTagsRepo.loadMyTags().doOnTerminate(() -> access$loadTagsFromRepo(this, getUserId(), true));
        } else {
            FollowTagsRepo followTagsRepo2 = this.repo;
            if (followTagsRepo2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("repo");
                throw null;
            }
            String str2 = this.userId;
            if (str2 != null) {
                observable = followTagsRepo2.loadFollowTags(str2, true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("userId");
                throw null;
            }
        }
        // The message text is used only if observable is null, and both branches assign it.
        Intrinsics.checkExpressionValueIsNotNull(observable, "if (AccountManager.isMe(\u2026s(userId, true)\n        }");
        // Both branches feed the same dispatch path. Errors here are logged through
        // FetchTagsErrorReference.
        Object as = observable.as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) as).subscribe(new FunctionConsumer(pair -> {
            access$dispatchUpdatesToRecyclerView(this, (Pair) pair);
            return Unit.INSTANCE;
        }), new FunctionConsumer(new FetchTagsErrorReference(MatrixLogger.INSTANCE)));
    }

    /**
     * Each getter returns the injected value, or throws an uninitialized-property exception if the
     * matching injector setter has not run yet.
     */
    public final MultiTypeAdapter getAdapter() {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            return multiTypeAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final FollowTagsRepo getRepo() {
        FollowTagsRepo followTagsRepo = this.repo;
        if (followTagsRepo != null) {
            return followTagsRepo;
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
     * setupAdapters runs before fetchTags. This way the binders are registered and the adapter is
     * attached to the view before any emission can be dispatched into it.
     */
    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        setupAdapters();
        fetchTags();
    }

    /**
     * Registers the FollowDesc and EmptyBean binders and then binds the adapter, which also starts
     * impression tracking in the presenter. After that it subscribes to the presenter's load-more
     * and impression streams.
     */
    public final void setupAdapters() {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            multiTypeAdapter.register(FollowDesc.class, new FollowDescItemBinder());
            MultiTypeAdapter multiTypeAdapter2 = this.adapter;
            if (multiTypeAdapter2 != null) {
                multiTypeAdapter2.register(EmptyBean.class, new EmptyViewBinder());
                FollowTagsPresenter presenter = getPresenter();
                MultiTypeAdapter multiTypeAdapter3 = this.adapter;
                if (multiTypeAdapter3 != null) {
                    presenter.bindAdapter(multiTypeAdapter3);
                    // Mask 1 makes the default bridge replace the 0 passed here with 6. The finish
                    // check reports loading as finished while the repo's loading flag is false.
                    Object as = FollowTagsPresenter.loadWithFinishCheck$default(presenter, 0, () -> !getRepo().getLoadingFlag().get(), 1, null).as(AutoDispose.autoDisposable(this));
                    Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
                    RxUtils.subscribe((ObservableSubscribeProxy) as, (Function1<? super Unit, Unit>) unit -> {
                        // Each load-more signal requests tags for the same user with refresh
                        // false.
                        access$loadTagsFromRepo(this, getUserId(), false);
                        return Unit.INSTANCE;
                    });
                    // Impression positions are consumed within this controller's scope.
                    RxUtils.subscribeWithScope(presenter.getImpressionSubject(), (ScopeProvider) this, (Function1<Integer, Unit>) position -> {
                        access$onTagItemImpression(this, position);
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
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
