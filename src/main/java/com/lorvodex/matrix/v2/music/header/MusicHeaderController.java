/*
 * Drives the music page header by reacting to page parameters, play actions, toolbar scrolling and
 * back clicks, and pushing the results into injected observers. A params event with a new music id
 * calls loadMusicInfo, which fetches the header, forwards detail, author, recommendations and a
 * height flag, and republishes the page parameters. Play actions pause the shared player, then
 * either resume it or start a new url, while tracking the current music and the callback that owns
 * playback. Every injected field must be set before onAttach, because its getter throws when the
 * field is null. The lifecycle observer registered in onAttach is removed in onDetach.
 */
package com.lorvodex.matrix.v2.music.header;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import lorvodex.lifecycle.linker.Controller;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import app.notes.widgets.ActivityStyleHelper;
import app.notes.widgets.MatrixLogger;
import app.feed.track2.MusicEvent;
import app.feed.track2.NoteTracker;
import app.music.header.di.FunctionConsumer;
import app.music.header.di.MusicHeaderInteractor;
import app.music.header.di.MusicHeaderRouter;
import app.music.header.di.MusicPlayAction;
import app.music.header.di.MusicPlayCallback;
import app.music.header.di.MusicToolbarView;
import app.music.header.di.PlayState;
import app.music.header.di.PlayStateMapping;
import l.f0.j0.w.o.music.MusicAuthor;
import l.f0.j0.w.o.music.MusicBean;
import l.f0.j0.w.o.music.MusicHeader;
import app.core.utils.rx.RxUtils;

import java.util.Collection;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class MusicHeaderController extends Controller<MusicToolbarView, MusicHeaderController, MusicHeaderRouter> implements LifecycleObserver {
    public static final KProperty[] $$delegatedProperties;
    /**
     * Owning activity. Besides status bar styling, it is passed to the lazily created player, so
     * it must be set before the first getMusicPlayer call.
     */
    public XhsActivity activity;
    /**
     * Music last started through a play action. A later action with the same id and url resumes
     * playback instead of restarting it.
     */
    public MusicBean currentMusic;
    /**
     * Callback of whoever started the current playback. It is told onPause when another music
     * takes over.
     */
    public MusicPlayCallback currentPlayer;
    public MusicHeaderInteractor musicHeaderRepo;
    public Observer<MusicBean> musicDetailObserver;
    public Observer<MusicAuthor> musicAuthorObserver;
    public Observer<List<MusicBean>> recommendMusicObserver;
    /**
     * Holds the player built on the first getMusicPlayer call and reused afterwards, so one player
     * serves every row.
     */
    public final Lazy musicPlayerLazy;
    /**
     * Current page parameters. bindPageParams replaces this object, while publishMusicParams edits
     * it in place.
     */
    public MusicEvent musicPageParams = new MusicEvent(null, null, null, null, null, 0, false, false, 255, null);
    public Observer<MusicEvent> musicPageParamsObserver;
    public Observable<MusicEvent> musicPageParamsObservable;
    public Observable<MusicPlayAction> musicPlayObservable;
    public Observer<Integer> bottomVisibleObserver;
    public NoteTracker trackHelper;
    public Observer<Boolean> musicDetailHeightObserver;

    static {
        PropertyReference1Impl musicPlayerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MusicHeaderController.class), "musicPlayer",
                "getMusicPlayer()Lcom/lorvodex/matrix/v2/music/header/MusicPagePlayerImpl;");
        Reflection.property1(musicPlayerProperty);
        $$delegatedProperties = new KProperty[]{musicPlayerProperty};
    }

    public MusicHeaderController() {
        final class MusicPlayerFactory extends Lambda<MusicPagePlayerImpl> implements Function0<MusicPagePlayerImpl> {
            public MusicPlayerFactory() {
                super(0);
            }

            @Override
            public final MusicPagePlayerImpl invoke() {
                // Reads the activity at first use rather than at construction, so the activity may
                // be injected after the controller is built.
                return new MusicPagePlayerImpl(MusicHeaderController.this.getActivity());
            }
        }
        this.musicPlayerLazy = LazyKt.lazy(new MusicPlayerFactory());
    }

    public final MusicPagePlayerImpl getMusicPlayer() {
        Lazy lazy = this.musicPlayerLazy;
        KProperty kProperty = $$delegatedProperties[0];
        return (MusicPagePlayerImpl) lazy.getValue();
    }

    public final Observer<MusicBean> getMusicDetailObserver() {
        Observer<MusicBean> observer = this.musicDetailObserver;
        if (observer != null) {
            return observer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicDetailObserver");
        throw null;
    }

    public final Observer<MusicAuthor> getMusicAuthorObserver() {
        Observer<MusicAuthor> observer = this.musicAuthorObserver;
        if (observer != null) {
            return observer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicAuthorObserver");
        throw null;
    }

    public final Observer<Boolean> getMusicDetailHeightObserver() {
        Observer<Boolean> observer = this.musicDetailHeightObserver;
        if (observer != null) {
            return observer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicDetailHeightObserver");
        throw null;
    }

    public final NoteTracker getTrackHelper() {
        NoteTracker noteTracker = this.trackHelper;
        if (noteTracker != null) {
            return noteTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trackHelper");
        throw null;
    }

    /**
     * Registered in onAttach. Each activity pause records a page leave, and each resume (handled
     * below) records a page enter, for as long as the controller stays attached.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onActivityPause() {
        NoteTracker noteTracker = this.trackHelper;
        if (noteTracker != null) {
            noteTracker.trackPageLeave();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("trackHelper");
            throw null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onActivityResume() {
        NoteTracker noteTracker = this.trackHelper;
        if (noteTracker != null) {
            noteTracker.trackPageEnter();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("trackHelper");
            throw null;
        }
    }

    public final Observer<Integer> getBottomVisibleObserver() {
        Observer<Integer> observer = this.bottomVisibleObserver;
        if (observer != null) {
            return observer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomVisibleObserver");
        throw null;
    }

    public final Observer<List<MusicBean>> getRecommendMusicObserver() {
        Observer<List<MusicBean>> observer = this.recommendMusicObserver;
        if (observer != null) {
            return observer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recommendMusicObserver");
        throw null;
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        ActivityStyleHelper activityStyleHelper = ActivityStyleHelper.INSTANCE;
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            // The streams are subscribed first and the lifecycle observer is added last. Each
            // subscription is scoped to this controller through AutoDispose.
            activityStyleHelper.setTransparentStatusBar(xhsActivity);
            bindToolbarOffset();
            bindPageParams();
            bindPlayEvents();
            bindBackClick();
            XhsActivity xhsActivity2 = this.activity;
            if (xhsActivity2 != null) {
                xhsActivity2.getLifecycle().addObserver(this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            // Undoes the addObserver from onAttach, so a detached controller stops recording page
            // enter and leave.
            xhsActivity.getLifecycle().removeObserver(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    public final void publishMusicParams(MusicBean musicBean) {
        // Copies id, md5, url, name and creative flag from the loaded music into the shared
        // musicPageParams before sending it. The id is written into the same object that
        // bindPageParams compares against, so an event with this id arriving there only replaces
        // the params and does not load again.
        Observer<MusicEvent> observer = this.musicPageParamsObserver;
        if (observer != null) {
            MusicEvent musicEvent = this.musicPageParams;
            musicEvent.setMusicId(musicBean.getId());
            musicEvent.setMd5sum(musicBean.getMd5sum());
            musicEvent.setUrl(musicBean.getUrl());
            musicEvent.setName(musicBean.getName());
            musicEvent.setCreative(musicBean.isCreative());
            observer.onNext(musicEvent);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicPageParamsObserver");
        throw null;
    }

    public final void bindBackClick() {
        // Each back click first records the page view and then finishes the activity.
        Object proxy = getPresenter().backClicks().as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        final class BackClickHandler extends Lambda implements Function1 {
            public BackClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                invoke((Unit) arg);
                return Unit.INSTANCE;
            }

            public final void invoke(Unit unit) {
                Intrinsics.checkParameterIsNotNull(unit, "it");
                MusicHeaderController.this.getTrackHelper().trackMusicPageView();
                MusicHeaderController.this.getActivity().finish();
            }
        }
        RxUtils.subscribe((ObservableSubscribeProxy) proxy, new BackClickHandler());
    }

    public final void bindPageParams() {
        Observable<MusicEvent> observable = this.musicPageParamsObservable;
        if (observable != null) {
            Object proxy = observable.as(AutoDispose.autoDisposable(this));
            Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
            final class PageParamsHandler extends Lambda implements Function1 {
                public PageParamsHandler() {
                    super(1);
                }

                /**
                 * Runs for each params event. The comparison uses the id of the params held before
                 * this event, so an event with a different id triggers a reload.
                 */
                public final void updateParams(MusicEvent params) {
                    Intrinsics.checkParameterIsNotNull(params, "it");
                    // Same music: only keep the new params, no reload needed
                    if (Intrinsics.areEqual((Object) MusicHeaderController.this.musicPageParams.getMusicId(), (Object) params.getMusicId())) {
                        MusicHeaderController.this.musicPageParams = params;
                        return;
                    }
                    MusicHeaderController.this.musicPageParams = params;
                    // loadMusicInfo reads the id from musicPageParams, so the assignment above
                    // must come first.
                    MusicHeaderController.this.loadMusicInfo();
                }

                @Override
                public Object invoke(Object arg) {
                    updateParams((MusicEvent) arg);
                    return Unit.INSTANCE;
                }
            }
            RxUtils.subscribe((ObservableSubscribeProxy) proxy, new PageParamsHandler());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicPageParamsObservable");
        throw null;
    }

    public final void bindPlayEvents() {
        Observable<MusicPlayAction> observable = this.musicPlayObservable;
        if (observable != null) {
            Object proxy = observable.as(AutoDispose.autoDisposable(this));
            Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
            ((ObservableSubscribeProxy) proxy).subscribe(new Consumer<MusicPlayAction>() {
                @Override
                public final void accept(MusicPlayAction action) {
                    PlayState state = action.getAction();
                    // Maps the action's PlayState to a switch index. Index 1 starts playback,
                    // index 2 pauses, and any other state is ignored.
                    int stateIndex = PlayStateMapping.$SwitchMap$app$music$header$di$PlayState[state.ordinal()];
                    // These are Android View visibility constants: 0 is VISIBLE and 8 is GONE.
                    int visibility = 0;
                    if (stateIndex != 1) {
                        if (stateIndex != 2) {
                            return;
                        }
                        // A pause always shows the bottom bar again before pausing the player.
                        MusicHeaderController.this.getBottomVisibleObserver().onNext(0);
                        MusicHeaderController.this.getMusicPlayer().pause();
                        return;
                    }
                    Observer<Integer> bottomObserver = MusicHeaderController.this.getBottomVisibleObserver();
                    // Hide the bottom bar while a music other than the page's own is playing
                    if (!Intrinsics.areEqual((Object) action.getData().getId(), (Object) MusicHeaderController.this.musicPageParams.getMusicId())) {
                        visibility = 8;
                    }
                    bottomObserver.onNext(visibility);
                    // The player is paused on every start action, before it either resumes or
                    // loads a new url.
                    MusicHeaderController.this.getMusicPlayer().pause();
                    MusicBean playingMusic = MusicHeaderController.this.currentMusic;
                    String playingId;
                    if (playingMusic != null) {
                        playingId = playingMusic.getId();
                    } else {
                        playingId = null;
                    }
                    // Resuming needs both the id and the url to match currentMusic. When
                    // currentMusic is null, playingId is null, so an action with a non-null id
                    // falls through to a fresh start.
                    if (Intrinsics.areEqual((Object) playingId, (Object) action.getData().getId())) {
                        MusicBean sameMusic = MusicHeaderController.this.currentMusic;
                        String playingUrl;
                        if (sameMusic != null) {
                            playingUrl = sameMusic.getUrl();
                        } else {
                            playingUrl = null;
                        }
                        // Same track already loaded: resume instead of restarting
                        if (Intrinsics.areEqual((Object) playingUrl, (Object) action.getData().getUrl())) {
                            MusicHeaderController.this.getMusicPlayer().playManually();
                            return;
                        }
                    }
                    // Fresh start: record the new music, pause the previous owner's callback, hand
                    // ownership to this action's callback, then play its url.
                    MusicHeaderController.this.currentMusic = action.getData();
                    MusicPlayCallback previousPlayer = MusicHeaderController.this.currentPlayer;
                    if (previousPlayer != null) {
                        previousPlayer.onPause();
                    }
                    MusicHeaderController.this.currentPlayer = action.getCallBack();
                    MusicHeaderController.this.getMusicPlayer().playUrl(action.getData().getUrl(), null);
                }
            }, new FunctionConsumer(new PlayEventsErrorLogRef(MatrixLogger.INSTANCE)));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicPlayObservable");
        throw null;
    }

    public final void loadMusicInfo() {
        MusicHeaderInteractor musicHeaderInteractor = this.musicHeaderRepo;
        if (musicHeaderInteractor != null) {
            // Fetches the header for the current musicPageParams id and handles the result on the
            // Android main thread. Errors go to MusicInfoErrorLogRef.
            Observable observable = musicHeaderInteractor.fetchRecommendMusics(this.musicPageParams.getMusicId()).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(observable, "musicHeaderRepo.loadMusi\u2026dSchedulers.mainThread())");
            Object proxy = observable.as(AutoDispose.autoDisposable(this));
            Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
            ((ObservableSubscribeProxy) proxy).subscribe(new Consumer<MusicHeader>() {
                @Override
                public final void accept(MusicHeader musicHeader) {
                    // Detail is sent before publishMusicParams overwrites the shared params with
                    // the loaded values.
                    MusicHeaderController.this.getMusicDetailObserver().onNext(musicHeader.getCurrentMusic());
                    MusicHeaderController.this.publishMusicParams(musicHeader.getCurrentMusic());
                    MusicAuthor author = musicHeader.getAuthor();
                    if (author != null) {
                        MusicHeaderController.this.getMusicAuthorObserver().onNext(author);
                    }
                    // Author and recommendations are forwarded only when present. A null leaves
                    // that observer without a new value.
                    List recommendMusics = musicHeader.getRecommendMusics();
                    if (recommendMusics != null) {
                        MusicHeaderController.this.getRecommendMusicObserver().onNext(recommendMusics);
                    }
                    Observer<Boolean> heightObserver = MusicHeaderController.this.getMusicDetailHeightObserver();
                    Collection recommendList = musicHeader.getRecommendMusics();
                    boolean isDefault = false;
                    int noRecommend;
                    if (recommendList != null && !recommendList.isEmpty()) {
                        noRecommend = 0;
                    } else {
                        noRecommend = 1;
                    }
                    // Empty page: neither recommendations nor author
                    boolean isEmpty = isDefault;
                    if (noRecommend != 0) {
                        isEmpty = isDefault;
                        if (musicHeader.getAuthor() == null) {
                            isEmpty = true;
                        }
                    }
                    // Sends true when there are recommendations or an author. For example, an
                    // empty recommendation list with an author gives noRecommend 1 but isEmpty
                    // false, so true is sent. An empty list with no author sends false.
                    heightObserver.onNext(!isEmpty);
                }
            }, new FunctionConsumer(new MusicInfoErrorLogRef(MatrixLogger.INSTANCE)));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicHeaderRepo");
        throw null;
    }

    public final void bindToolbarOffset() {
        Object proxy = getPresenter().offsetChanges().as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        final class ToolbarOffsetHandler extends Lambda implements Function1 {
            public ToolbarOffsetHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                invoke(((Number) arg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int offset) {
                // 265dp is converted to pixels with the system display metrics. At density 3.0,
                // 265dp is 795px, and with a toolbar height of 150 the test becomes offset + 645 >
                // 0. So offset -600 picks the empty title and status bar style false, while offset
                // -700 picks the page title and style true.
                Resources system = Resources.getSystem();
                Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
                // Compare the offset plus 265dp with the toolbar to pick the toolbar style
                if (offset + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 265.0F, system.getDisplayMetrics())
                        - MusicHeaderController.this.getPresenter().getViewHeight(R.id.toolBar) > 0) {
                    MusicHeaderController.this.getPresenter().applyTitle(true, "");
                    ActivityStyleHelper.INSTANCE.setStatusBarStyle(MusicHeaderController.this.getActivity(), false);
                    return;
                }
                MusicHeaderController.this.getPresenter()
                        .applyTitle(false, MusicHeaderController.this.musicPageParams.getTitle());
                ActivityStyleHelper.INSTANCE.setStatusBarStyle(MusicHeaderController.this.getActivity(), true);
            }
        }
        RxUtils.subscribe((ObservableSubscribeProxy) proxy, new ToolbarOffsetHandler());
    }

    /**
     * Non-null accessor used by the nested handlers. It throws
     * UninitializedPropertyAccessException when the activity was never set.
     */
    public final XhsActivity getActivity() {
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            return xhsActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }
}
