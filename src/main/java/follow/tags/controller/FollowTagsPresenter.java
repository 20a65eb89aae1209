/*
 * Binds the tag list view to an adapter with a vertical LinearLayoutManager and turns two
 * view-level signals into Rx streams for the controller: load-more requests and item impressions.
 * Impressions are detected by an ImpressionHelper keyed by tag id, and each reported position is
 * pushed into a BehaviorSubject. bindAdapter must run before willUnload, because willUnload
 * unbinds the helper that bindAdapter creates and throws if that helper does not exist yet.
 */
package follow.tags.controller;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvodex.matrix.v2.profile.follow.tags.FollowTagsView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.impression.ImpressionHelper;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.core.widgets.recycler.LoadMoreHelper;

public final class FollowTagsPresenter extends ViewPresenter<FollowTagsView> {
    public ImpressionHelper<String> impressionHelper;
    /**
     * Because it is a BehaviorSubject, each new subscriber first receives the most recent
     * impression position, if there is one.
     */
    public final BehaviorSubject<Integer> impressionSubject;

    public FollowTagsPresenter(FollowTagsView view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
        BehaviorSubject<Integer> create = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "BehaviorSubject.create<Int>()");
        this.impressionSubject = create;
    }

    /**
     * Example: the controller passes i=0 with mask=1, so loadWithFinishCheck receives 6. The
     * trailing Object argument is ignored.
     */
    public static Observable loadWithFinishCheck$default(FollowTagsPresenter followTagsPresenter, int i, Function0 loadFinish, int mask, Object obj) {
        // Bit 0 of the mask selects the default threshold.
        if ((mask & 1) != 0) {
            i = 6;
        }
        return followTagsPresenter.loadWithFinishCheck(i, loadFinish);
    }

    public final void setupImpressionTracking(MultiTypeAdapter multiTypeAdapter) {
        // The helper watches this view. Keys come from ImpressionIdProvider over the same adapter,
        // and the delay is 3000. Visibility is decided by ImpressionVisibilityFilter.
        ImpressionHelper<String> impressionHelper = new ImpressionHelper<>(getView());
        impressionHelper.setKeyProvider(new ImpressionIdProvider(multiTypeAdapter));
        impressionHelper.setDelay(3000L);
        impressionHelper.setVisibilityChecker(ImpressionVisibilityFilter.INSTANCE);
        impressionHelper.setImpressionCallback((position, view) -> {
            // The position arrives boxed. It is unboxed and emitted to impressionSubject, which
            // FollowTagsController subscribes to.
            getImpressionSubject().onNext(((Number) position).intValue());
            return Unit.INSTANCE;
        });
        this.impressionHelper = impressionHelper;
        ImpressionHelper<String> impressionHelper2 = this.impressionHelper;
        if (impressionHelper2 != null) {
            impressionHelper2.bind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("impressionHelper");
            throw null;
        }
    }

    public final BehaviorSubject<Integer> getImpressionSubject() {
        return this.impressionSubject;
    }

    /**
     * The view is itself the RecyclerView, and the controller casts it to reach the layout
     * manager.
     */
    public final FollowTagsView getRecyclerView() {
        return getView();
    }

    public final Observable<Unit> loadWithFinishCheck(int i, Function0<Boolean> loadFinish) {
        Intrinsics.checkParameterIsNotNull(loadFinish, "loadFinish");
        // i and loadFinish are handed unchanged to LoadMoreHelper.observeLoadMore for this view.
        return LoadMoreHelper.observeLoadMore(getView(), i, loadFinish);
    }

    public final void bindAdapter(MultiTypeAdapter multiTypeAdapter) {
        Intrinsics.checkParameterIsNotNull(multiTypeAdapter, "pAdapter");
        FollowTagsView view = getView();
        view.setAdapter(multiTypeAdapter);
        ((ViewGroup) getView()).setAnimation(null);
        FollowTagsView view2 = getView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(((ViewGroup) getView()).getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        view2.setLayoutManager(linearLayoutManager);
        // Impression tracking is set up last, once the adapter and layout manager are in place.
        setupImpressionTracking(multiTypeAdapter);
    }

    @Override
    public void willUnload() {
        super.willUnload();
        ImpressionHelper<String> impressionHelper = this.impressionHelper;
        if (impressionHelper != null) {
            impressionHelper.unbind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("impressionHelper");
            throw null;
        }
    }
}
