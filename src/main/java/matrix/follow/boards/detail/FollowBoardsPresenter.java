/*
 * Configures the follow-boards RecyclerView and exposes its scroll and impression signals.
 * bindAdapter sets the adapter, a vertical LinearLayoutManager and a divider, then starts
 * impression tracking. Impressions are emitted as positions on a BehaviorSubject that the
 * controller subscribes to. loadMore wraps LoadMoreHelper to produce load-more events.
 */
package matrix.follow.boards.detail;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.base.widgets.recyclerview.divider.RVLinearDivider;
import com.lorvodex.matrix.v2.profile.follow.boards.FollowBoardsView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.impression.ImpressionHelper;
import app.core.widgets.recycler.LoadMoreHelper;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FollowBoardsPresenter extends ViewPresenter<FollowBoardsView> {
    /**
     * Set only by bindImpressionHelper; willUnload throws if this field is still null.
     */
    public ImpressionHelper<String> impressionHelper;
    /**
     * A BehaviorSubject keeps the latest position and replays it to each new subscriber.
     */
    public final BehaviorSubject<Integer> impressionSubject;

    public FollowBoardsPresenter(FollowBoardsView followBoardsView) {
        super(followBoardsView);
        BehaviorSubject<Integer> subject = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.create<Int>()");
        this.impressionSubject = subject;
    }

    // Default-argument bridge: bit 0 of the mask selects the default threshold of 10.
    public static Observable loadMore$default(FollowBoardsPresenter followBoardsPresenter, int threshold, Function0 loadFinish, int mask, Object marker) {
        if ((mask & 1) != 0) {
            threshold = 10;
        }
        return followBoardsPresenter.loadMore(threshold, loadFinish);
    }

    /**
     * The adapter and layout manager are set on the view before impression tracking binds to it.
     */
    public final void bindAdapter(MultiTypeAdapter multiTypeAdapter) {
        Intrinsics.checkParameterIsNotNull(multiTypeAdapter, "adapter");
        getView().setAdapter(multiTypeAdapter);
        ((ViewGroup) getView()).setAnimation(null);
        FollowBoardsView followBoardsView = getView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(((ViewGroup) getView()).getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        followBoardsView.setLayoutManager(linearLayoutManager);
        RVLinearDivider.Builder builder = new RVLinearDivider.Builder();
        builder.size(1);
        builder.setShowFirstDivider(true);
        builder.setShowLastDivider(true);
        float dp = 5;
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
        // 5dp is converted with the system display metrics and truncated to an int: 10px at
        // density 2.0, and 7px at density 1.5 (7.5 truncated).
        builder.setStartPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, system.getDisplayMetrics()));
        RVLinearDivider divider = builder.build();
        ((RecyclerView) getView()).addItemDecoration(divider);
        bindImpressionHelper(multiTypeAdapter);
    }

    /**
     * loadFinish is passed to LoadMoreHelper together with the threshold; the controller supplies
     * a check that the repo is not currently loading.
     */
    public final Observable<Unit> loadMore(int threshold, Function0<Boolean> loadFinish) {
        Intrinsics.checkParameterIsNotNull(loadFinish, "loadFinish");
        return LoadMoreHelper.observeLoadMore((RecyclerView) getView(), threshold, loadFinish);
    }

    public final void bindImpressionHelper(MultiTypeAdapter multiTypeAdapter) {
        ImpressionHelper<String> helper = new ImpressionHelper<>((RecyclerView) getView());
        // Keys come from BoardIdFunction, so impressions are keyed by board id, or by invalid_item
        // for any other row.
        helper.setKeyProvider(new BoardIdFunction(multiTypeAdapter));
        // The helper gets a delay of 3000L and uses ImpressionVisibilityFilter as its visibility
        // check.
        helper.setDelay(3000L);
        helper.setVisibilityChecker(ImpressionVisibilityFilter.INSTANCE);
        // Each reported impression pushes its position into impressionSubject for the controller.
        helper.setImpressionListener((position, view) -> {
            getImpressionSubject().onNext(((Number) position).intValue());
            return Unit.INSTANCE;
        });
        this.impressionHelper = helper;
        ImpressionHelper<String> boundHelper = this.impressionHelper;
        if (boundHelper != null) {
            boundHelper.bind();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("impressionHelper");
        throw null;
    }

    @Override
    public void willUnload() {
        super.willUnload();
        ImpressionHelper<String> helper = this.impressionHelper;
        if (helper != null) {
            helper.unbind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("impressionHelper");
            throw null;
        }
    }

    public final BehaviorSubject<Integer> getImpressionSubject() {
        return this.impressionSubject;
    }

    public final FollowBoardsView getRecyclerView() {
        return getView();
    }
}
