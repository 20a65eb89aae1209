/*
 * Drives the hottest-notes list. On attach it binds the adapter to the view, reloads whenever the
 * parent's music params switch to a new id, requests the next page when scrolling signals
 * load-more, and wires the tracker. Both loads call the repository with the current id and tab
 * name. Each delivers an item list plus a DiffUtil result on the main thread into updateAdapter. A
 * loading flag, set on subscribe and cleared on success or error, blocks scroll-triggered requests
 * while a load is pending.
 */
package music.hottset.notes;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.matrix.v2.music.notes.hottset.MusicHottestNotesView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import app.feed.track2.MusicEvent;
import app.feed.track2.NoteTracker;
import app.music.notes.feed.MusicNoteFeedRepository;
import app.notes.widgets.MatrixLogger;

import app.core.utils.rx.RxUtils;
import app.core.widgets.recycler.LoadMoreHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.Controller;

public final class HottestNotesController extends Controller<HottestNotesPresenter, HottestNotesController, HottestNotesRouter> {
    /**
     * Injected by DaggerHottestNotesComponent through ControllerInjector; any read throws
     * UninitializedPropertyAccessException while the field is still null.
     */
    public MultiTypeAdapter adapter;
    public Observable<MusicEvent> musicParamsObservable;
    public MusicNoteFeedRepository repo;
    public String tabName;
    public NoteTracker trackHelper;
    /**
     * True from the moment a load is subscribed until updateAdapter or its doOnError runs. Only
     * the scroll gate reads it, so it blocks loadMore but never loadData.
     */
    public boolean loading;
    /**
     * Starting value compared with the first emitted event; unless that event has the same id, the
     * first emission triggers loadData.
     */
    public MusicEvent musicPageParams = new MusicEvent(null, null, null, null, null, 0, false, false, 255, null);

    /**
     * Used by the router to register binders; throws if the adapter has not been injected yet.
     */
    public final MultiTypeAdapter getAdapter() {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        return multiTypeAdapter;
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        HottestNotesPresenter presenter = getPresenter();
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // The adapter goes onto the view before any subscription, so a load's updates always reach
        // the adapter the RecyclerView is showing.
        presenter.bindAdapter(multiTypeAdapter);
        observeMusicParams();
        observeScrollLoadMore();
        NoteTracker noteTracker = this.trackHelper;
        if (noteTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackHelper");
        }
        MusicHottestNotesView recyclerView = getPresenter().getRecyclerView();
        MultiTypeAdapter multiTypeAdapter2 = this.adapter;
        if (multiTypeAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        noteTracker.setupHotSortTracker(recyclerView, multiTypeAdapter2);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        NoteTracker noteTracker = this.trackHelper;
        if (noteTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackHelper");
        }
        // Flushes the tracker set up in onAttach; throws if the tracker was never injected.
        noteTracker.flushHotTracker();
    }

    public final void observeScrollLoadMore() {
        // more is only requested while no request is running
        ObservableSubscribeProxy autoDisposeObservable = (ObservableSubscribeProxy) LoadMoreHelper.observeLoadMore(getPresenter().getRecyclerView(), 0, (Function0<Boolean>) () -> !loading).as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(autoDisposeObservable, "this.`as`(AutoDispose.autoDisposable(provider))");
        // Each signal that passes the !loading gate calls loadMore, whose subscription sets
        // loading and closes the gate again.
        RxUtils.subscribe(autoDisposeObservable, (Function1<Unit, Unit>) it -> {
            loadMore();
            return Unit.INSTANCE;
        });
    }

    public final void observeMusicParams() {
        Observable<MusicEvent> observable = this.musicParamsObservable;
        if (observable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicParamsObservable");
        }
        ObservableSubscribeProxy autoDisposeObservable = (ObservableSubscribeProxy) observable.as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(autoDisposeObservable, "this.`as`(AutoDispose.autoDisposable(provider))");
        RxUtils.subscribe(autoDisposeObservable, (Function1<MusicEvent, Unit>) musicEvent -> {
            // reload only when the params point to another id
            if (Intrinsics.areEqual(musicPageParams.getId(), musicEvent.getId())) {
                musicPageParams = musicEvent;
                return Unit.INSTANCE;
            }
            // Stored before loadData because loadData reads the id from musicPageParams.
            musicPageParams = musicEvent;
            loadData();
            return Unit.INSTANCE;
        });
    }

    public final void loadData() {
        MusicNoteFeedRepository musicNoteFeedRepository = this.repo;
        if (musicNoteFeedRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repo");
        }
        MusicEvent musicEvent = this.musicPageParams;
        String id = musicEvent.getId();
        String str = this.tabName;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabName");
        }
        // doOnSubscribe fires during the subscribe call at the end of this method, so loading is
        // already true when loadData returns. doOnError comes after observeOn, so it clears the
        // flag on the main thread.
        Observable observable = musicNoteFeedRepository.loadData(id, str).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                loading = true;
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnError(error -> loading = false);
        Intrinsics.checkExpressionValueIsNotNull(observable, "repo.loadData(musicPageP\u2026dSchedulers.mainThread())");
        ObservableSubscribeProxy autoDisposeObservable = (ObservableSubscribeProxy) observable.as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(autoDisposeObservable, "this.`as`(AutoDispose.autoDisposable(provider))");
        // On error the log runs and doOnError has cleared loading, so scrolling loads again.
        autoDisposeObservable.subscribe(new FunctionConsumer(pair -> {
            // Success passes the list and diff to updateAdapter, which also clears loading.
            updateAdapter((Pair) pair);
            return Unit.INSTANCE;
        }), new FunctionConsumer(new LoadDataErrorHandler(MatrixLogger.instance)));
    }

    /**
     * Asks for the next page of the same id and tab; the same loading flag blocks repeated scroll
     * requests until it is answered (a failed one frees it: the repository keeps its page).
     */
    public final void loadMore() {
        MusicNoteFeedRepository musicNoteFeedRepository = this.repo;
        if (musicNoteFeedRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repo");
        }
        MusicEvent musicEvent = this.musicPageParams;
        String id = musicEvent.getId();
        String str = this.tabName;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabName");
        }
        // Same chain as loadData, with the same flag and thread handling; only the repository
        // method and the error handler class differ.
        Observable observable = musicNoteFeedRepository.loadMore(id, str).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                loading = true;
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnError(error -> loading = false);
        Intrinsics.checkExpressionValueIsNotNull(observable, "repo.loadMore(musicPageP\u2026dSchedulers.mainThread())");
        ObservableSubscribeProxy autoDisposeObservable = (ObservableSubscribeProxy) observable.as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(autoDisposeObservable, "this.`as`(AutoDispose.autoDisposable(provider))");
        autoDisposeObservable.subscribe(new FunctionConsumer(pair -> {
            updateAdapter((Pair) pair);
            return Unit.INSTANCE;
        }), new FunctionConsumer(new LoadMoreErrorHandler(MatrixLogger.instance)));
    }

    /**
     * Runs on the main thread because of observeOn upstream; the pair holds the new item list
     * first and the DiffUtil result for it second.
     */
    public final void updateAdapter(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
        loading = false;
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // Items are set before the diff is dispatched because the notifications refer to positions
        // in the new list. Example: going from 10 to 20 items dispatches an insert at positions 10
        // to 19, and the adapter must already report 20 items for those positions to bind.
        multiTypeAdapter.setItems((List) pair.getFirst());
        DiffUtil.DiffResult diffResult = (DiffUtil.DiffResult) pair.getSecond();
        MultiTypeAdapter multiTypeAdapter2 = this.adapter;
        if (multiTypeAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        diffResult.dispatchUpdatesTo((RecyclerView.Adapter) multiTypeAdapter2);
    }
}
