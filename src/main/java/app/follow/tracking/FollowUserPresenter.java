/*
 * Presenter for the followed-user list screen: it wires the RecyclerView to the adapter and
 * forwards search-bar commands and event streams to the view. bindAdapter sets up the list and
 * then starts impression tracking. Once an item has stayed visible past the helper's delay, its
 * position is pushed into positionSubject. Item events flow through the shared eventTracker, which
 * getTrackEvents exposes whole and recommendEntranceClicks filters by type. willUnload unbinds the
 * helper, so bindAdapter must have run before the presenter unloads.
 */
package app.follow.tracking;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.follow.user.FollowUserView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.follow.tracking.items.ItemEventDispatcher;
import app.core.matrix.v2.profile.follow.user.itembinder.recommend.RecommendEntranceEvent;
import app.impression.ImpressionHelper;
import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.widgets.recycler.LoadMoreHelper;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowUserPresenter extends ViewPresenter<FollowUserView> {
    /**
     * Single event source for list items; both getTrackEvents and recommendEntranceClicks read
     * from this one dispatcher.
     */
    public final ItemEventDispatcher eventTracker = new ItemEventDispatcher();
    /**
     * Assigned only in setupImpressionTracking; it stays null until then, and willUnload depends
     * on it.
     */
    public ImpressionHelper<String> impressionHelper;
    public final io.reactivex.subjects.PublishSubject<ItemEventDispatcher.Event> getTrackEvents() {
        return this.eventTracker.events();
    }

    public final io.reactivex.subjects.PublishSubject<Boolean> getTouchEvents() {
        return this.getView().getOnTouchActions();
    }

    /**
     * Has the same effect as setSearchMode, since both call setSearchViewWidth with the flag
     * unchanged.
     */
    public final void setSearchViewWide(boolean isWide) {
        this.getView().setSearchViewWidth(isWide);
    }

    /**
     * Has the same effect as setSelfPage, since both call setSearchVisible.
     */
    public final void setSearchBarVisible(boolean visible) {
        this.getView().setSearchVisible(visible);
    }





    public final void setRecyclerBackgroundColor(int backgroundColor) {
        this.getView().setRVBackgroundColor(backgroundColor);
    }

    public final BehaviorSubject<Integer> getPositionSubject() {
        return this.positionSubject;
    }

    /**
     * Created without a starting value, so subscribers get nothing until the first impression;
     * after that, a new subscriber gets the last position at once.
     */
    public final BehaviorSubject<Integer> positionSubject;
    /**
     * Order matters: the adapter and layout manager are set before tracking starts, so the key
     * function can read items from this adapter by position. The layout manager takes its context
     * from the RecyclerView itself.
     */
    public final void bindAdapter(MultiTypeAdapter adapter) {
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        RecyclerView recyclerView = (RecyclerView) this.getView().findCachedViewById(R.id.myFollowDataContainer);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "view.myFollowDataContainer");
        recyclerView.setAdapter(adapter);
        recyclerView = (RecyclerView) this.getView().findCachedViewById(R.id.myFollowDataContainer);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "view.myFollowDataContainer");
        // Clears any view animation on the list container itself; the item animator is left as it
        // is.
        recyclerView.setAnimation(null);
        recyclerView = (RecyclerView) this.getView().findCachedViewById(R.id.myFollowDataContainer);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "view.myFollowDataContainer");
        RecyclerView contextSource = (RecyclerView) this.getView().findCachedViewById(R.id.myFollowDataContainer);
        Intrinsics.checkExpressionValueIsNotNull(contextSource, "view.myFollowDataContainer");
        LinearLayoutManager layoutManager = new LinearLayoutManager(contextSource.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        this.setupImpressionTracking(adapter);
    }

    /**
     * Takes the layout manager's saved state and hands it straight back to the same manager. With
     * no layout manager, nothing is saved or restored.
     */
    public final void preserveScrollPosition() {
        RecyclerView recyclerView = (RecyclerView) this.getView().findCachedViewById(R.id.myFollowDataContainer);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "view.myFollowDataContainer");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        Parcelable state = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
        recyclerView = (RecyclerView) this.getView().findCachedViewById(R.id.myFollowDataContainer);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "view.myFollowDataContainer");
        layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.onRestoreInstanceState(state);
        }

    }

    /**
     * Keys come from ImpressionKeyFunction (user id, entry desc or a fixed fallback), and
     * visibility is judged by ImpressionVisibilityFilter. After the 3000 ms delay set here, the
     * position reaches positionSubject through ImpressionCallback. Each call builds and binds a
     * new helper and replaces the field, and only that newest helper is unbound in willUnload.
     */
    public final void setupImpressionTracking(MultiTypeAdapter adapter) {
        ImpressionHelper h = new ImpressionHelper((RecyclerView) this.getView().findCachedViewById(R.id.myFollowDataContainer));
        h.setKeyProvider(new ImpressionKeyFunction(adapter));
        h.setDelay(3000L);
        h.setVisibleChecker(ImpressionVisibilityFilter.INSTANCE);
        h.setImpressionCallback((Function2) (new FollowUserPresenter.ImpressionCallback()));
        this.impressionHelper = h;
        ImpressionHelper helper = this.impressionHelper;
        if (helper != null) {
            helper.bind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("impressionHelper");
        }
    }

    /**
     * Returns the view's deleteClicks stream, despite the method's name.
     */
    public final Observable<Unit> searchClicks() {
        return this.getView().deleteClicks();
    }

    public final Observable<Unit> cancelClicks() {
        return this.getView().searchCancelClicks();
    }

    /**
     * loadFinish must not be null; the check throws before the RecyclerView is looked up.
     */
    public final Observable<Unit> loadMoreEvents(int numColumn, Function0<Boolean> loadFinish) {
        Intrinsics.checkParameterIsNotNull(loadFinish, "loadFinish");
        RecyclerView view = (RecyclerView) this.getView().findCachedViewById(R.id.myFollowDataContainer);
        Intrinsics.checkExpressionValueIsNotNull(view, "view.myFollowDataContainer");
        return LoadMoreHelper.observeLoadMore(view, numColumn, loadFinish);
    }

    public final Observable<FollowUserView.SearchEvent> inputContentEvents() {
        return this.getView().getInputContent();
    }

    public final Observable<com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent> searchEvents() {
        return this.getView().searchTextChanges();
    }

    @Override
    public void willUnload() {
        // If setupImpressionTracking never ran, the field is still null and this throws
        // UninitializedPropertyAccessException after the parent unload has finished.
        super.willUnload();
        ImpressionHelper helper = this.impressionHelper;
        if (helper != null) {
            helper.unbind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("impressionHelper");
        }
    }

    /** Written from FollowUserController's calls: the search bar shows on one's own list only (guess). */
    public final void setSelfPage(boolean isSelfPage) {
        this.getView().setSearchVisible(isSelfPage);
    }

    /** The item events of the list that are taps on the recommended users entrance. */
    public final Observable<RecommendEntranceEvent> recommendEntranceClicks() {
        // Uses the same subject as getTrackEvents and keeps only RecommendEntranceEvent items, so
        // each subscriber sees the other event types filtered out.
        return this.eventTracker.events().ofType(RecommendEntranceEvent.class);
    }

    /** Searching narrows the search box to make room for the cancel text. */
    public final void setSearchMode(boolean isSearching) {
        this.getView().setSearchViewWidth(isSearching);
    }

    /** The list's header rows come with the list itself (the repository's title row): nothing to show or hide here. */
    public final void showListHeader(boolean show) {
    }

    public final void showCancelButton(boolean show) {
        this.getView().setSearchCancelVisible(show);
    }

    public final void showKeyboard(boolean show) {
        this.getView().toggleKeyboard(show);
    }

    public final void showClearButton(boolean show) {
        this.getView().setDeleteVisible(show);
    }

    /**
     * view must not be null; positionSubject is final and is set here, before any impression can
     * fire.
     */
    public FollowUserPresenter(FollowUserView view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
        BehaviorSubject<Integer> subject = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.create<Int>()");
        this.positionSubject = subject;
    }

    // Default-argument bridge: numColumn falls back to 6 when bit 0 of the mask is set.
    public static Observable loadMoreEvents$default(FollowUserPresenter presenter, int numColumn, Function0 loadFinish, int mask, Object marker) {
        // For example, mask 1 with numColumn 2 yields 6 columns, while mask 0 keeps 2. marker is
        // ignored.
        Observable events;
        if ((mask & 1) != 0) {
            numColumn = 6;
        }

        events = presenter.loadMoreEvents(numColumn, loadFinish);
        return events;
    }

    /**
     * Runs on each counted impression and reduces it to its adapter position; the view argument
     * must be non-null but is otherwise unused.
     */
    public final class ImpressionCallback extends Lambda implements Function2 {
        public final void invoke(int position, View view) {
            Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 1>");
            FollowUserPresenter.this.getPositionSubject().onNext(position);
        }

        public ImpressionCallback() {
            super(2);
        }

        @Override
        public Object invoke(Object position, Object view) {
            // Untyped entry point: it unboxes the position from any Number, casts the second
            // argument to View and returns Unit as the Kotlin function type requires.
            this.invoke(((Number) position).intValue(), (View) view);
            return Unit.INSTANCE;
        }
    }
}
