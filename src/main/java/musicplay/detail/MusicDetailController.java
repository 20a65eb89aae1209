/*
 * Controls the music detail card. On attach it subscribes to the music to display, to the
 * presenter's click ids and to an expand flag. currentMusic holds the last emitted bean and is the
 * shared state for clicks, collect toggles and onPause. A cover click flips the bean's playing
 * flag locally and sends a MusicPlayAction. A collect click asks the interactor and rebinds from
 * the bean it returns. Subscriptions end with the controller's lifecycle through AutoDispose.
 */
package musicplay.detail;

import android.os.Bundle;

import com.lorvodex.matrix.R;

import lorvodex.lifecycle.linker.Controller;
import app.notes.widgets.MatrixLogger;
import app.feed.track2.NoteTracker;
import app.music.header.di.MusicHeaderInteractor;
import app.music.header.di.MusicPlayAction;
import app.music.header.di.MusicPlayCallback;
import app.music.header.di.PlayState;
import l.f0.j0.w.o.music.MusicBean;
import app.core.utils.rx.RxUtils;
import app.core.widgets.toast.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MusicDetailController extends Controller<MusicDetailPresenter, MusicDetailController, DetailRouter> implements MusicPlayCallback {

    /**
     * Injected; onAttach throws if this or heightObservable is missing.
     */
    public Observable<MusicBean> detailObservable;

    public Observable<Boolean> heightObservable;

    public MusicHeaderInteractor repo;

    public NoteTracker trackHelper;
    /**
     * Null until the first detail emission. Clicks and onPause do nothing while it is null.
     */
    public MusicBean currentMusic;
    public Observer<MusicPlayAction> musicPlayObserver;

    public final void bindClicks() {
        Object proxy = getPresenter().collectClicks().as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        RxUtils.subscribe((ObservableSubscribeProxy) proxy, (Function1<Integer, Unit>) clickedId -> {
            // Clicks are matched by view id; ids other than the collect button and the cover are
            // ignored.
            if (clickedId == R.id.collectBtn) {
                collectOrCancel();
                return Unit.INSTANCE;
            }
            if (clickedId == R.id.cover) {
                MusicBean music = currentMusic;
                if (music != null) {
                    Observer<MusicPlayAction> observer = getMusicPlayObserver();
                    PlayState state;
                    // The action carries the requested state: PAUSE when the bean was playing,
                    // PLAY otherwise.
                    if (music.isPlaying()) {
                        state = PlayState.PAUSE;
                    } else {
                        state = PlayState.PLAY;
                    }
                    observer.onNext(new MusicPlayAction(music, this, state));
                    // The local flag is flipped after the action is sent, so tracking records the
                    // new state: a paused song tracks true.
                    music.setPlaying(!music.isPlaying());
                    getPresenter().bindPlayState(music);
                    // The detail card always reports position 1 to the tracker, unlike list items,
                    // which report position + 2.
                    getTrackHelper().trackMusicPlayState(1, music.isPlaying(), music.getId());
                }
            }
            return Unit.INSTANCE;
        });
    }

    public final void observeDetail() {
        Observable observable = this.detailObservable;
        if (observable != null) {
            Object proxy = observable.as(AutoDispose.autoDisposable(this));
            Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
            RxUtils.subscribe((ObservableSubscribeProxy) proxy, (Function1<MusicBean, Unit>) music -> {
                // Each emission replaces currentMusic, so later clicks act on the latest bean.
                currentMusic = music;
                getPresenter().bind(music);
                return Unit.INSTANCE;
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicDetailObservable");
        throw null;
    }

    /**
     * Does nothing without a current bean. Otherwise it throws if repo is null, and the bean the
     * repo emits becomes the new currentMusic.
     */
    public final void collectOrCancel() {
        MusicBean musicBean = this.currentMusic;
        if (musicBean != null) {
            MusicHeaderInteractor musicHeaderInteractor = this.repo;
            if (musicHeaderInteractor != null) {
                Observable observableOnMainThread = musicHeaderInteractor.toggleCollect(musicBean).observeOn(AndroidSchedulers.mainThread());
                Intrinsics.checkExpressionValueIsNotNull(observableOnMainThread, "repo.collectOrCancelColl\u2026dSchedulers.mainThread())");
                Object proxy = observableOnMainThread.as(AutoDispose.autoDisposable(this));
                Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
                ((ObservableSubscribeProxy) proxy).subscribe(new Consumer<MusicBean>() {
                    @Override
                    public final void accept(MusicBean musicBean) {
                        MusicDetailController.this.getPresenter().bindCollectState(musicBean);
                        MusicDetailController.this.currentMusic = musicBean;
                        // Unlike the list, this checks the returned bean, so the toast shows when
                        // the bean is now collected.
                        if (musicBean.getCollected()) {
                            ToastUtils.show(R.string.matrix_music_collect_success_tip);
                        }
                        MusicDetailController.this.getTrackHelper().trackMusicFavorite(1, musicBean.getCollected(), musicBean.getId());
                    }
                }, new FunctionConsumer(new MusicDetailErrorLogger(MatrixLogger.INSTANCE)));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("repo");
            throw null;
        }
    }

    public final NoteTracker getTrackHelper() {
        NoteTracker noteTracker = this.trackHelper;
        if (noteTracker != null) {
            return noteTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trackHelper");
        throw null;
    }

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        // Detail and click subscriptions start before the height check, so they are already
        // running if a missing heightObservable makes this method throw.
        observeDetail();
        bindClicks();
        Observable observable = this.heightObservable;
        if (observable != null) {
            Object proxy = observable.as(AutoDispose.autoDisposable(this));
            Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
            RxUtils.subscribe((ObservableSubscribeProxy) proxy, (Function1<Boolean, Unit>) expanded -> {
                // Passes each emitted boolean to the presenter as the detail height state.
                getPresenter().setDetailHeight(expanded);
                return Unit.INSTANCE;
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicDetailHeightObservable");
        throw null;
    }

    @Override
    public void onPause() {
        // Marks the current bean as not playing and rebinds it, without sending a MusicPlayAction.
        MusicBean it = this.currentMusic;
        if (it != null) {
            it.setPlaying(false);
            getPresenter().bindPlayState(it);
        }
    }

    public final Observer<MusicPlayAction> getMusicPlayObserver() {
        Observer<MusicPlayAction> observer = this.musicPlayObserver;
        if (observer != null) {
            return observer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicPlayObserver");
        throw null;
    }
}
