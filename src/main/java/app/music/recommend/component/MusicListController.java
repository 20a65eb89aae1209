/*
 * Drives the recommended-music list. On attach it subscribes to page parameters and to click
 * events from the presenter, then sends each click to play/pause, collect or open-page handling.
 * Play and collect changes go through the interactor, whose Observable emits a new item list with
 * a DiffUtil result; the controller applies both to the presenter's adapter on the main thread.
 * playingPosition remembers the item this list started, so onPause can toggle it back. All
 * subscriptions are tied to this controller's lifecycle by AutoDispose. Injected fields must be
 * set before onAttach, because their getters throw when a field is null.
 */
package app.music.recommend.component;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import lorvodex.lifecycle.linker.Controller;
import app.notes.widgets.MatrixLogger;
import app.feed.track2.MusicEvent;
import app.feed.track2.NoteTracker;
import app.music.header.di.MusicHeaderInteractor;
import app.music.header.di.MusicPlayAction;
import app.music.header.di.MusicPlayCallback;
import app.music.header.di.PlayState;
import l.f0.j0.w.o.music.MusicBean;
import matrix.music.guide.MusicNavigator;
import app.core.utils.rx.RxUtils;
import app.core.widgets.toast.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements MusicPlayCallback so it can pass itself inside each MusicPlayAction sent to the play
 * observer.
 */
public final class MusicListController extends Controller<MusicListPresenter, MusicListController, MusicListLinker> implements MusicPlayCallback {

    public XhsActivity activity;

    /**
     * Receives play and pause requests. It is read through getMusicPlayObserver, which throws if
     * the field is unset.
     */
    public Observer<MusicPlayAction> musicPlayObserver;

    public Observable<MusicEvent> pageParamsObservable;

    /**
     * Source of list updates for play and collect. Both collectMusic and playOrPause throw if this
     * is still null.
     */
    public MusicHeaderInteractor musicRepo;

    public NoteTracker tracker;

    /**
     * Holds the most recent page parameters emitted after attach.
     */
    public MusicEvent pageParams;

    // Position of the item started from this list, -1 when none.
    public int playingPosition = -1;

    public MusicListController() {
        // Default page params are built here but not stored.
        new MusicEvent(null, null, null, null, null, 0, false, false, 255, null);
    }

    /**
     * Keeps pageParams current. Throws UninitializedPropertyAccessException if the observable was
     * not injected before onAttach calls this.
     */
    public final void observePageParams() {
        Observable observable = this.pageParamsObservable;
        if (observable != null) {
            // AutoDispose ends the subscription when this controller's lifecycle ends, so no
            // explicit dispose is needed.
            Object proxy = observable.as(AutoDispose.autoDisposable(this));
            Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
            RxUtils.subscribe((ObservableSubscribeProxy) proxy, (Function1<MusicEvent, Unit>) params -> {
                pageParams = params;
                return Unit.INSTANCE;
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicPageParamsObservable");
        throw null;
    }

    public final void observePlayEvents() {
        Object proxy = getPresenter().getPlayEvents().as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        // Each click event carries an action, the item's MusicBean and its adapter position.
        RxUtils.subscribe((ObservableSubscribeProxy) proxy, (Function1<RecommendMusicClickEvent, Unit>) event -> {
            switch (event.getAction()) {
                // A tap on the item info toggles playback: an item that is playing gets PAUSE, any
                // other item gets PLAY.
                case MUSIC_INFO: {
                    Observer<MusicPlayAction> observer = getMusicPlayObserver();
                    MusicBean music = event.getData();
                    PlayState state;
                    if (event.getData().isPlaying()) {
                        state = PlayState.PAUSE;
                    } else {
                        state = PlayState.PLAY;
                    }
                    observer.onNext(new MusicPlayAction(music, this, state));
                    // Example: tapping item 3 while it is not playing sends PLAY and sets
                    // playingPosition to 3. Tapping it again while it plays sends PAUSE and resets
                    // playingPosition to -1.
                    int position;
                    if (!event.getData().isPlaying()) {
                        position = event.getPosition();
                    } else {
                        position = -1;
                    }
                    playingPosition = position;
                    // Asks the interactor to flip the playing flag at this position, so the list
                    // redraws with the new state.
                    playOrPause(event.getPosition());
                    // Tracked positions are offset by 2, so adapter position 0 is reported as 2.
                    // The boolean is the new state, true when playback starts.
                    getTracker().trackMusicPlayState(event.getPosition() + 2, !event.getData().isPlaying(), event.getData().getId());
                    break;
                }
                case COLECT:
                    collectMusic(event.getPosition(), event.getData());
                    break;
                case USE:
                    // Opens the music page for this id and records the click at position + 2.
                    MusicNavigator.INSTANCE.openMusicPage(getActivity(), event.getData().getId());
                    getTracker().trackMusicClick(event.getPosition() + 2, event.getData().getId());
                    break;
                default:
                    break;
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Asks the interactor to change the collect state of the item at position. The returned list
     * and diff are applied on the main thread, and errors are logged rather than rethrown. Throws
     * if musicRepo is null.
     */
    public final void collectMusic(final int position, final MusicBean music) {
        MusicHeaderInteractor musicHeaderInteractor = this.musicRepo;
        if (musicHeaderInteractor != null) {
            Observable observableOnMainThread = musicHeaderInteractor.updateCollectState(position, music).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(observableOnMainThread, "repo.recommendMusiccolle\u2026dSchedulers.mainThread())");
            Object proxy = observableOnMainThread.as(AutoDispose.autoDisposable(this));
            Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
            ((ObservableSubscribeProxy) proxy).subscribe(new Consumer<Pair<? extends List<? extends MusicBean>, ? extends DiffUtil.DiffResult>>() {
                @Override
                public final void accept(Pair<? extends List<? extends MusicBean>, ? extends DiffUtil.DiffResult> result) {
                    MultiTypeAdapter adapter = MusicListController.this.getPresenter().getAdapter();
                    // Items must be replaced before the diff is dispatched, so the adapter's
                    // notifications match the new list.
                    adapter.setItems((List) result.getFirst());
                    ((DiffUtil.DiffResult) result.getSecond()).dispatchUpdatesTo((RecyclerView.Adapter<?>) adapter);
                    // Reads the bean as it was clicked, not the returned list. The toast shows
                    // when the item was uncollected before this call, and the tracker gets the
                    // negated flag: false before gives true.
                    if (!music.getCollected()) {
                        ToastUtils.show(R.string.matrix_music_collect_success_tip);
                    }
                    MusicListController.this.getTracker().trackMusicFavorite(position + 2, !music.getCollected(), music.getId());
                }
            }, new FunctionConsumer(new MusicListErrorLogger(MatrixLogger.INSTANCE)));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repo");
        throw null;
    }

    /**
     * Flips the playing state of one item through the interactor and applies the resulting list
     * and diff, with no toast or tracking. It is called for taps and for the reset in onPause.
     */
    public final void playOrPause(int position) {
        MusicHeaderInteractor musicHeaderInteractor = this.musicRepo;
        if (musicHeaderInteractor != null) {
            Observable observableOnMainThread = musicHeaderInteractor.updatePlayingState(position).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(observableOnMainThread, "repo.playOrPauseMusic(po\u2026dSchedulers.mainThread())");
            Object proxy = observableOnMainThread.as(AutoDispose.autoDisposable(this));
            Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
            ((ObservableSubscribeProxy) proxy).subscribe(new Consumer<Pair<? extends List<? extends MusicBean>, ? extends DiffUtil.DiffResult>>() {
                @Override
                public final void accept(Pair<? extends List<? extends MusicBean>, ? extends DiffUtil.DiffResult> result) {
                    MultiTypeAdapter adapter = MusicListController.this.getPresenter().getAdapter();
                    adapter.setItems((List) result.getFirst());
                    ((DiffUtil.DiffResult) result.getSecond()).dispatchUpdatesTo((RecyclerView.Adapter<?>) adapter);
                }
            }, new FunctionConsumer(new MusicListPlayErrorLogger(MatrixLogger.INSTANCE)));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repo");
        throw null;
    }

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        // Both subscriptions start here, so page params and clicks are handled only after attach.
        observePageParams();
        observePlayEvents();
    }

    @Override
    public void onPause() {
        // If this list started an item, toggles it once more and clears the position, so a later
        // pause does nothing. No MusicPlayAction is sent here.
        if (this.playingPosition >= 0) {
            playOrPause(this.playingPosition);
            this.playingPosition = -1;
        }
    }

    /**
     * Getters for injected fields throw UninitializedPropertyAccessException instead of returning
     * null.
     */
    public final Observer<MusicPlayAction> getMusicPlayObserver() {
        Observer<MusicPlayAction> observer = this.musicPlayObserver;
        if (observer != null) {
            return observer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicPlayObserver");
        throw null;
    }

    public final NoteTracker getTracker() {
        NoteTracker noteTracker = this.tracker;
        if (noteTracker != null) {
            return noteTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tracker");
        throw null;
    }

    public final XhsActivity getActivity() {
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            return xhsActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }
}
