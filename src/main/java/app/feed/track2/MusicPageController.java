/*
 * Controls the music page. On attach it reads the music parameters from the launching activity's
 * intent, publishes them, and then reacts to three streams. A parameter update replaces
 * musicPageParams and refreshes the tracker. A click on the pushNote area is tracked and opens the
 * post flow with the current music id. An integer on the bottom-visibility stream sets the
 * pushNote visibility. AutoDispose ties every subscription to the controller's lifecycle. Each
 * injected field must be set before onAttach, because each read throws
 * UninitializedPropertyAccessException when its field is null.
 */
package app.feed.track2;

import android.os.Bundle;

import lorvodex.lifecycle.linker.Controller;
import matrix.music.guide.MusicGuideRouter;
import app.core.utils.rx.RxUtils;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.xhstheme.arch.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MusicPageController extends Controller<MusicPagePresenter, MusicPageController, CollectBoardsRouter> {
    public XhsActivity activity;
    public Observable<Integer> bottomVisibleObservable;
    /**
     * Starts as a placeholder MusicEvent so the field is never null; readIntentParams replaces it
     * on attach.
     */
    public MusicEvent musicPageParams = new MusicEvent(null, null, null, null, null, 0, false, false, 255, null);
    public Observer<MusicEvent> musicPageParamsObserver;
    public Observable<MusicEvent> musicPageParamsObservable;
    public NoteTracker trackerHelper;

    public final XhsActivity getActivity() {
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            return xhsActivity;
        }
        // Throws UninitializedPropertyAccessException. The throw null after it is unreachable and
        // only satisfies Java's rule that the method must return or throw.
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    public final NoteTracker getTrackerHelper() {
        NoteTracker noteTracker = this.trackerHelper;
        if (noteTracker != null) {
            return noteTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trackerHelper");
        throw null;
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // readIntentParams runs before the tracker gets musicPageParams, so setInfo receives the
        // intent values rather than the placeholder.
        readIntentParams();
        NoteTracker noteTracker = this.trackerHelper;
        if (noteTracker != null) {
            noteTracker.setInfo(this.musicPageParams);
            bindUseButton();
            // This subscription starts after readIntentParams has already called onNext. Because
            // the params stream is a PublishSubject, that first event is not delivered here, and
            // the controller already holds those values directly.
            bindMusicPageParams();
            Observable<Integer> observable = this.bottomVisibleObservable;
            if (observable != null) {
                // autoDisposable(this) binds the subscription to this controller as its scope, so
                // it is disposed along with it.
                Object proxy = observable.as(AutoDispose.autoDisposable(this));
                Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
                RxUtils.subscribe((ObservableSubscribeProxy) proxy, new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer visibility) {
                        // The integer goes straight to View.setVisibility, so producers must send
                        // values that method accepts, such as View.VISIBLE or View.GONE.
                        getPresenter().setPushNoteVisibility(visibility);
                        return Unit.INSTANCE;
                    }
                });
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bottomVisibleObservable");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trackerHelper");
        throw null;
    }

    public final void bindMusicPageParams() {
        Observable<MusicEvent> observable = this.musicPageParamsObservable;
        if (observable != null) {
            Object proxy = observable.as(AutoDispose.autoDisposable(this));
            Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
            RxUtils.subscribe((ObservableSubscribeProxy) proxy, new Function1<MusicEvent, Unit>() {
                @Override
                public Unit invoke(MusicEvent musicEvent) {
                    Intrinsics.checkParameterIsNotNull(musicEvent, "it");
                    // Each event replaces the page parameters whole, so a later click uses the
                    // newest music id, and the tracker is updated to match.
                    musicPageParams = musicEvent;
                    getTrackerHelper().setInfo(musicPageParams);
                    return Unit.INSTANCE;
                }
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicPageParamsObservable");
        throw null;
    }

    public final void bindUseButton() {
        // useBtnClicks is throttled in the presenter, so rapid taps on pushNote yield at most one
        // event per throttle window.
        Object proxy = getPresenter().useBtnClicks().as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        RxUtils.subscribe((ObservableSubscribeProxy) proxy, new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit unit) {
                Intrinsics.checkParameterIsNotNull(unit, "it");
                // musicPageParams is read at click time, so the id comes from the newest params
                // event, not from the state when the subscription was made.
                getTrackerHelper().trackMusicClick(1, musicPageParams.getMusicId());
                MusicGuideRouter.INSTANCE.openPostWithMusic(getActivity(), musicPageParams.getMusicId());
                return Unit.INSTANCE;
            }
        });
    }

    public final void readIntentParams() {
        // A fresh MusicEvent is filled first and assigned only at the end, so musicPageParams
        // never holds a partly read set of extras.
        MusicEvent musicEvent = new MusicEvent(null, null, null, null, null, 0, false, false, 255, null);
        XhsActivity xhsActivity = this.activity;
        // Missing string extras fall back to this value. For noteId the variable itself is
        // overwritten when the extra is present, and then used as the result.
        String defaultValue = "";
        if (xhsActivity != null) {
            String stringExtra = xhsActivity.getIntent().getStringExtra("musicId");
            if (stringExtra == null) {
                stringExtra = defaultValue;
            }
            musicEvent.setMusicId(stringExtra);
            XhsActivity xhsActivity2 = this.activity;
            if (xhsActivity2 != null) {
                String stringExtra2 = xhsActivity2.getIntent().getStringExtra("name");
                if (stringExtra2 == null) {
                    stringExtra2 = defaultValue;
                }
                musicEvent.setMusicName(stringExtra2);
                XhsActivity xhsActivity3 = this.activity;
                if (xhsActivity3 != null) {
                    String stringExtra3 = xhsActivity3.getIntent().getStringExtra("musicUrl");
                    if (stringExtra3 == null) {
                        stringExtra3 = defaultValue;
                    }
                    musicEvent.setMusicUrl(stringExtra3);
                    XhsActivity xhsActivity4 = this.activity;
                    if (xhsActivity4 != null) {
                        String stringExtra4 = xhsActivity4.getIntent().getStringExtra("md5");
                        if (stringExtra4 == null) {
                            stringExtra4 = defaultValue;
                        }
                        musicEvent.setMusicMd5(stringExtra4);
                        XhsActivity xhsActivity5 = this.activity;
                        if (xhsActivity5 != null) {
                            String stringExtra5 = xhsActivity5.getIntent().getStringExtra("noteId");
                            if (stringExtra5 != null) {
                                defaultValue = stringExtra5;
                            }
                            musicEvent.setNoteId(defaultValue);
                            XhsActivity xhsActivity6 = this.activity;
                            if (xhsActivity6 != null) {
                                // Missing numeric and boolean extras fall back to 0 for
                                // notePosition and false for isImage.
                                musicEvent.setNotePosition(xhsActivity6.getIntent().getIntExtra("notePosition", 0));
                                XhsActivity xhsActivity7 = this.activity;
                                if (xhsActivity7 != null) {
                                    musicEvent.setImage(xhsActivity7.getIntent().getBooleanExtra("isImage", false));
                                    this.musicPageParams = musicEvent;
                                    boolean missingMusicId = false;
                                    // Example: an intent with no musicId extra yields an id of
                                    // length 0, so missingMusicId becomes true.
                                    if (this.musicPageParams.getMusicId().length() == 0) {
                                        missingMusicId = true;
                                    }
                                    // Without a music id the page has nothing to show.
                                    if (missingMusicId) {
                                        BaseActivity baseActivity = this.activity;
                                        if (baseActivity != null) {
                                            // finish() only asks the activity to close. The method
                                            // carries on, and the event with the empty id is still
                                            // published below.
                                            baseActivity.finish();
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                            throw null;
                                        }
                                    }
                                    Observer<MusicEvent> observer = this.musicPageParamsObserver;
                                    if (observer != null) {
                                        // Publishes the parameters on the shared params subject,
                                        // so subscribers to the component's dataObservable receive
                                        // them.
                                        observer.onNext(this.musicPageParams);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("musicPageParamsObserver");
                                        throw null;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }
}
