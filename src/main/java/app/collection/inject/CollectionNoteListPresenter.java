/*
 * Presents the collection note list. It exposes click and load-more streams built from the view's
 * widgets. It fills the injected MultiTypeAdapter with binders for notes, empty-state strings and
 * the collection header, then configures the RecyclerView. Impression tracking is built lazily on
 * first use: it looks up adapter items by position and publishes CollectionNoteTrackData to
 * noteTrackSubject. The adapter and both binders must be injected before any method that reads
 * them, otherwise a Kotlin uninitialized-property exception is thrown.
 */
package app.collection.inject;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.impression.ImpressionHelper;
import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import explore.note.adapter.ExploreNoteAdapter;
import app.portfolio.tracking.CollectionNoteTrackData;
import collection.inject.binder.EmptyItemBinder;
import collection.inject.binder.CollectionItemBinder;
import app.note.item.card.CollectionNoteItemHolder;
import app.utils.rx.RxSchedulers;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import app.modules.widgets.adapter.binder.base.ItemBinder;
import app.core.widgets.recycler.LoadMoreHelper;

import com.lorvodex.entities.MultiItemBean;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.r10.utils.R10SimpleItemViewAnimator;
import com.lorvodex.matrix.telmero.widgets.ExploreDoubleRowStaggeredDiverDecoration;
import com.lorvodex.matrix.notedetail.r10.utils.R10RVUtils;
import com.lorvodex.matrix.v2.collection.entities.CollectionInfo;
import com.lorvodex.matrix.v2.collection.list.CollectionNoteListView;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.redview.multiadapter.biz.binder.RvItemViewHolder;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class CollectionNoteListPresenter extends ViewPresenter<CollectionNoteListView> {
    /**
     * Holds the KProperty for the lazily delegated impressionHelper. getImpressionHelper reads
     * element 0 but calls lazy.getValue() without it.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Set by CollectionNoteListPresenterInjector and used by setupRecyclerView as the binder for
     * CollectionInfo items.
     */
    public CollectionItemBinder collectionNoteTitleBinder;
    /**
     * Also injected. It is registered for String items, so any String in the item list renders
     * through it.
     */
    public EmptyItemBinder collectionNoteEmptyBinder;
    public final Lazy impressionHelper$delegate;
    /**
     * Stays null until injected. Every reader checks it and throws instead of returning null.
     */
    public MultiTypeAdapter multiTypeAdapter;
    /**
     * A PublishSubject delivers only to current subscribers, so impressions that fire before
     * anyone subscribes are dropped.
     */
    public PublishSubject<CollectionNoteTrackData> noteTrackSubject = PublishSubject.create();
    /**
     * Read by recyclerViewScrollEvents as the condition passed to LoadMoreHelper. It starts true.
     */
    public boolean trackingEnabled = true;

    static {
        // Builds the property reference for impressionHelper, with the getter's name and JVM
        // signature, so the delegated property can be described through Kotlin reflection.
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CollectionNoteListPresenter.class), "impressionHelper",
                "getImpressionHelper()Lcom/lorvodex/android/impression/ImpressionHelper;");
        Reflection.property1(propertyReference);
        $$delegatedProperties = new KProperty[]{propertyReference};
    }

    public CollectionNoteListPresenter(final CollectionNoteListView collectionNoteListView) {
        super(collectionNoteListView);
        Intrinsics.checkParameterIsNotNull(collectionNoteListView, "view");
        // Builds the impression tracker for the note list on first use
        final class CollectionNoteHolderFactory extends Lambda<ImpressionHelper<Object>> implements Function0<ImpressionHelper<Object>> {
            public CollectionNoteHolderFactory() {
                super(0);
            }

            @Override
            public final ImpressionHelper<Object> invoke() {
                // The helper is created on the first getImpressionHelper call, so the view's
                // recyclerView must already be in the layout by then.
                ImpressionHelper impressionHelper = new ImpressionHelper((RecyclerView) collectionNoteListView.findCachedViewById(R.id.recyclerView));
                impressionHelper.reset();
                impressionHelper.setDelay(200L);
                // Uses the shared predicate, so only views that are fully visible count as
                // impressions.
                impressionHelper.setVisibilityChecker(ViewVisibilityPredicate.INSTANCE);
                // Note items are keyed by themselves, everything else by a fixed marker
                final class ImpressionKeyProvider extends Lambda implements Function2 {
                    public ImpressionKeyProvider() {
                        super(2);
                    }

                    /**
                     * Gives each note item its own key and maps everything else to one shared
                     * marker. For example, with items [CollectionInfo, noteA, noteB], position 1
                     * yields noteA itself, while positions 0 and 3 both yield "invalid_item".
                     */
                    public final Serializable invoke(int position, View view) {
                        Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 1>");
                        int size = CollectionNoteListPresenter.this.getMultiTypeAdapter().getItems().size();
                        Serializable key = "invalid_item";
                        // Guards against positions from a stale layout after the list has shrunk,
                        // so get() never goes out of range.
                        if (position >= size) {
                            return "invalid_item";
                        }
                        Object item = CollectionNoteListPresenter.this.getMultiTypeAdapter().getItems().get(position);
                        if (item instanceof NoteItemBean) {
                            // Using the item itself as the key requires NoteItemBean to be
                            // Serializable, otherwise this cast throws.
                            key = (Serializable) item;
                        }
                        return key;
                    }

                    @Override
                    public Object invoke(Object position, Object view) {
                        // Unboxes the position and casts the view so the typed overload can run.
                        return invoke(((Number) position).intValue(), (View) view);
                    }
                }
                impressionHelper.setKeyProvider(new ImpressionKeyProvider());
                // Publishes track data for each note item that becomes visible
                final class ImpressionCallback extends Lambda implements Function2 {
                    public ImpressionCallback() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object position, Object view) {
                        invoke(((Number) position).intValue(), (View) view);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Runs for each item the helper reports as an impression. Positions past the
                     * end and items that are not notes publish nothing. For example, a note at
                     * position 2 emits (2, note id, author id).
                     */
                    public final void invoke(int position, View view) {
                        Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 1>");
                        if (position >= CollectionNoteListPresenter.this.getMultiTypeAdapter().getItems().size()) {
                            return;
                        }
                        Object item = CollectionNoteListPresenter.this.getMultiTypeAdapter().getItems().get(position);
                        if (item instanceof NoteItemBean) {
                            PublishSubject<CollectionNoteTrackData> subject = CollectionNoteListPresenter.this.getNoteTrackSubject();
                            NoteItemBean bean = (NoteItemBean) item;
                            String noteId = bean.getId();
                            // A note with a null id throws here instead of publishing incomplete
                            // track data.
                            Intrinsics.checkExpressionValueIsNotNull((Object) noteId, "item.id");
                            // The author id comes from the note's user via MultiItemBean, so a
                            // note with no user would fail on getId.
                            subject.onNext(new CollectionNoteTrackData(position, noteId, ((MultiItemBean) bean).getUser().getId()));
                        }
                    }
                }
                impressionHelper.setImpressionCallback(new ImpressionCallback());
                return impressionHelper;
            }
        }
        // Kotlin's lazy() runs the factory once, on the first getValue, and caches the result. Its
        // default mode synchronizes that first call.
        this.impressionHelper$delegate = LazyKt.lazy(new CollectionNoteHolderFactory());
    }

    /**
     * The first call builds and configures the helper. Later calls return the same instance.
     */
    public final ImpressionHelper<Object> getImpressionHelper() {
        Lazy lazy = this.impressionHelper$delegate;
        KProperty property = $$delegatedProperties[0];
        return (ImpressionHelper) lazy.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException if the injector has not set the adapter. It
     * never returns null.
     */
    public final MultiTypeAdapter getMultiTypeAdapter() {
        MultiTypeAdapter multiTypeAdapter = this.multiTypeAdapter;
        if (multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multiTypeAdapter");
        }
        return multiTypeAdapter;
    }

    public final PublishSubject<CollectionNoteTrackData> getNoteTrackSubject() {
        return this.noteTrackSubject;
    }

    public final boolean isTrackingEnabled() {
        return this.trackingEnabled;
    }

    /**
     * Changing the flag affects later load-more checks, because the condition reads it every time
     * it is invoked.
     */
    public final void setTrackingEnabled(boolean enabled) {
        this.trackingEnabled = enabled;
    }

    /**
     * Click stream for the back button, built from the view's cached lookup of R.id.back.
     */
    public final Observable<Unit> backClicks() {
        ImageView imageView = (ImageView) getView().findCachedViewById(R.id.back);
        return RxUtils.clicks(imageView, 0L, 1, null);
    }

    /**
     * Click stream for the post-note layout. Its clicks still arrive through this stream after
     * hidePostNoteLayout only if the view stays attached, so hiding it is the way to stop them.
     */
    public final Observable<Unit> postNoteClicks() {
        LinearLayout linearLayout = (LinearLayout) getView().findCachedViewById(R.id.postNoteLayout);
        return RxUtils.clicks(linearLayout, 0L, 1, null);
    }

    /**
     * A load-more stream for the list. The condition is passed as a function, so trackingEnabled
     * is read when that function is called, not when this observable is built.
     */
    public final Observable<Unit> recyclerViewScrollEvents() {
        RecyclerView recyclerView = (RecyclerView) getView().findCachedViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "view.recyclerView");
        final class TrackingEnabledCondition extends Lambda<Boolean> implements Function0<Boolean> {
            public TrackingEnabledCondition() {
                super(0);
            }

            @Override
            public Boolean invoke() {
                return isEnabled();
            }

            public final boolean isEnabled() {
                return CollectionNoteListPresenter.this.isTrackingEnabled();
            }
        }
        return LoadMoreHelper.observeLoadMore(recyclerView, 0, new TrackingEnabledCondition());
    }

    /**
     * Click stream for the manage entry, which setManageVisible shows or hides.
     */
    public final Observable<Unit> manageClicks() {
        LinearLayout linearLayout = (LinearLayout) getView().findCachedViewById(R.id.manage);
        return RxUtils.clicks(linearLayout, 0L, 1, null);
    }

    /**
     * Click stream for the more button.
     */
    public final Observable<Unit> moreClicks() {
        ImageView imageView = (ImageView) getView().findCachedViewById(R.id.more);
        return RxUtils.clicks(imageView, 0L, 1, null);
    }

    /**
     * The pair holds the new item list and the DiffResult computed against it. Passing a list that
     * does not match its diff gives notifications that do not fit the adapter's contents.
     */
    public final void applyDiffResult(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
        Intrinsics.checkParameterIsNotNull(pair, "pair");
        MultiTypeAdapter multiTypeAdapter = this.multiTypeAdapter;
        if (multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multiTypeAdapter");
        }
        // The items are replaced before the diff is dispatched, because the notify calls that
        // dispatchUpdatesTo makes cause rebinding from the adapter's current list.
        multiTypeAdapter.setItems((List) pair.getFirst());
        ((DiffUtil.DiffResult) pair.getSecond()).dispatchUpdatesTo((RecyclerView.Adapter) this.multiTypeAdapter);
    }

    /**
     * The first call here also builds the helper, which needs the adapter to be injected before
     * any impression fires.
     */
    public final void triggerImpressions() {
        getImpressionHelper().bind();
    }

    /**
     * Releases the helper's binding. If impressions were never triggered, this still builds the
     * helper first.
     */
    public final void releaseImpressions() {
        getImpressionHelper().unbind();
    }

    /**
     * A true argument shows the list and hides the no-network layout. False does the reverse, so
     * exactly one of the two is visible afterwards.
     */
    public final void setNoNetworkState(boolean hasNetwork) {
        if (hasNetwork) {
            RecyclerView recyclerView = (RecyclerView) getView().findCachedViewById(R.id.recyclerView);
            ViewUtils.show(recyclerView);
            LinearLayout linearLayout = (LinearLayout) getView().findCachedViewById(R.id.noNetLayout);
            ViewUtils.hide((View) linearLayout);
            return;
        }
        RecyclerView recyclerView2 = (RecyclerView) getView().findCachedViewById(R.id.recyclerView);
        ViewUtils.hide((View) recyclerView2);
        LinearLayout linearLayout2 = (LinearLayout) getView().findCachedViewById(R.id.noNetLayout);
        ViewUtils.show(linearLayout2);
    }

    /**
     * Only hides the layout. Nothing in this class shows it again.
     */
    public final void hidePostNoteLayout() {
        LinearLayout linearLayout = (LinearLayout) getView().findCachedViewById(R.id.postNoteLayout);
        ViewUtils.hide((View) linearLayout);
    }

    /**
     * The manage entry and the avatar are always shown or hidden together.
     */
    public final void setManageVisible(boolean visible) {
        if (visible) {
            LinearLayout linearLayout = (LinearLayout) getView().findCachedViewById(R.id.manage);
            ViewUtils.show(linearLayout);
            AvatarView avatarView = (AvatarView) getView().findCachedViewById(R.id.avatarView);
            ViewUtils.show(avatarView);
            return;
        }
        LinearLayout linearLayout2 = (LinearLayout) getView().findCachedViewById(R.id.manage);
        ViewUtils.hide((View) linearLayout2);
        AvatarView avatarView2 = (AvatarView) getView().findCachedViewById(R.id.avatarView);
        ViewUtils.hide((View) avatarView2);
    }

    /**
     * Loads the url into the avatar view as a circular image request. The remaining request fields
     * keep their defaults.
     */
    public final void showAvatar(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        AvatarView avatarView = (AvatarView) getView().findCachedViewById(R.id.avatarView);
        AvatarView.loadAvatar(avatarView, new ImageRequest(url, 0, 0, ImageShape.CIRCLE, 0, 0, null, 0, 0.0f, 502, null), null, null, null, 14, null);
    }

    /**
     * Registers the binder under NoteItemBean's Kotlin class, then runs setupRecyclerView. The
     * list is therefore configured only after a note binder has been registered.
     */
    public final void registerNoteItemBinder(ExploreNoteAdapter noteItemViewBinder) {
        Intrinsics.checkParameterIsNotNull(noteItemViewBinder, "noteItemViewBinder");
        MultiTypeAdapter multiTypeAdapter = this.multiTypeAdapter;
        if (multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multiTypeAdapter");
        }
        multiTypeAdapter.register(Reflection.getOrCreateKotlinClass(NoteItemBean.class), noteItemViewBinder);
        setupRecyclerView();
    }

    /**
     * Same flow as registerNoteItemBinder, but the registration uses the Java class.
     * CollectionNoteBuilder's attachCollectionChildren calls this method on the page's presenter.
     */
    public final void registerNoteViewBinder(ItemBinder<NoteItemBean, RvItemViewHolder<NoteItemBean, CollectionNoteItemHolder>> noteItemViewBinder) {
        Intrinsics.checkParameterIsNotNull(noteItemViewBinder, "noteItemViewBinder");
        MultiTypeAdapter multiTypeAdapter = this.multiTypeAdapter;
        if (multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multiTypeAdapter");
        }
        multiTypeAdapter.register(NoteItemBean.class, noteItemViewBinder);
        setupRecyclerView();
    }

    /**
     * Registers the empty-state and header binders, attaches the adapter, and sets up the layout
     * manager, spacing, animator and a shared view pool. Each call repeats all of this on the same
     * RecyclerView.
     */
    public final void setupRecyclerView() {
        MultiTypeAdapter multiTypeAdapter = this.multiTypeAdapter;
        if (multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multiTypeAdapter");
        }
        EmptyItemBinder emptyBinder = this.collectionNoteEmptyBinder;
        if (emptyBinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collectionNoteEmptyBinder");
        }
        // Any String in the item list is shown through the empty binder.
        multiTypeAdapter.register(Reflection.getOrCreateKotlinClass(String.class), emptyBinder);
        MultiTypeAdapter multiTypeAdapter2 = this.multiTypeAdapter;
        if (multiTypeAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multiTypeAdapter");
        }
        CollectionItemBinder titleBinder = this.collectionNoteTitleBinder;
        if (titleBinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collectionNoteTitleBinder");
        }
        // CollectionInfo items render through the title binder, which must be injected beforehand
        // or this throws.
        multiTypeAdapter2.register(Reflection.getOrCreateKotlinClass(CollectionInfo.class), titleBinder);
        RecyclerView recyclerView = (RecyclerView) getView().findCachedViewById(R.id.recyclerView);
        MultiTypeAdapter multiTypeAdapter3 = this.multiTypeAdapter;
        if (multiTypeAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multiTypeAdapter");
        }
        // The adapter is attached before the layout manager is set. The RecyclerView does not lay
        // out items until both are present.
        recyclerView.setAdapter(multiTypeAdapter3);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "this");
        // Lays the list out as a staggered grid with two spans.
        R10RVUtils.setStaggeredGridLayoutManager(recyclerView, 2);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // Turns off item prefetch for the new layout manager. The null check covers a layout
            // manager that was not set.
            layoutManager.setItemPrefetchEnabled(false);
        }
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull((Object) system, "Resources.getSystem()");
        // Converts 5 dp into pixels using the system display metrics. At a density of 3.0 this
        // gives 15 px of spacing between cells.
        recyclerView.addItemDecoration(new ExploreDoubleRowStaggeredDiverDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, system.getDisplayMetrics())));
        recyclerView.setItemAnimator(new R10SimpleItemViewAnimator());
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // The pool is filled by a Runnable handed to RxSchedulers.execute. That Runnable creates
        // view holders from this presenter's adapter and puts them into the pool.
        RxSchedulers.execute(new RecycledViewPrefetcher(recycledViewPool, this, recyclerView));
        // The pool is attached immediately, so it may start empty and gain holders as the
        // prefetcher posts them.
        recyclerView.setRecycledViewPool(recycledViewPool);
    }
}
