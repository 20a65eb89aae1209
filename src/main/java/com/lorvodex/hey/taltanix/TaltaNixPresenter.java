/*
 * Coordinates the hey editing page. It registers itself with the view and the lifecycle in its
 * constructor. setViewport then creates every sub-presenter, choosing an image or video editor
 * from the model's selected index, binds them to the view's hosts and schedules viewport setup on
 * a background scheduler. View callbacks are forwarded to the playback presenter or the media
 * presenter. Showing plays media only after a readiness check and a server sensitive-text check.
 * Lifecycle pause, resume and destroy events drive the media presenter and dispose pending work.
 * setViewport must run before any callback that uses a sub-presenter without a null check.
 */
package com.lorvodex.hey.taltanix;

import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.hey.interact.model.HeyInteractRepository;
import app.analytics.events.AuditCheckView;
import app.analytics.events.AuditPanel;
import app.analytics.events.EditPageView;
import app.analytics.events.TaltaNixModel;
import app.analytics.events.TaltaNixView;
import app.analytics.events.HeyEditorView;
import app.analytics.events.MediaAudit;
import app.analytics.events.MusicTrackView;
import app.analytics.events.PlaybackControl;
import app.analytics.events.StickerSearchView;
import app.analytics.events.TextAuditView;
import app.analytics.events.VideoPlayer;
import app.taltanix.location.LocationPresenter;
import app.image.helper.ImageEditPresenter;
import app.image.helper.MediaPostPresenter;
import app.image.helper.VideoEditPresenter;
import app.hey.editmusic.presenter.EditMusicPresenter;
import app.post.edit.sticker.StickerSearchPresenter;
import taltanix.clockin.presenter.TaltaNixClockinPresenter;
import taltanix.clockin.sticker.HeyClockinStickerPresenter;
import taltanix.text.sticker.TaltaNixTextPresenter;
import app.device.HeyLog;
import app.hey.util.HeyLogExt;
import app.hey.util.MediaUtils;
import app.utils.rx.RxSchedulers;
import app.core.widgets.toast.ToastUtils;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.hey.R;
import com.lorvodex.hey.taltanix.sticker.livepreview.bean.HeyCheckLegalBean;
import com.lorvodex.hey.heylist.bean.HeyDetailBean;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * @desc Hey编辑页Presenter
 */
public final class TaltaNixPresenter implements EditPageView, LifecycleObserver {
    /**
     * This is created in the constructor as a TaltaNixModel. It is the shared state source for
     * play state, selected index, current path, duration and stickers, and every sub-presenter
     * built in setViewport receives the same instance.
     */
    public final HeyEditorView model;
    /**
     * Only checkAuditContent uses this, to send panel text for the sensitive-word check.
     */
    public final HeyInteractRepository auditRepository;
    /**
     * This holds the background viewport tasks and pending audit checks. onDestroy disposes it, and anything added
     * after that is disposed immediately.
     */
    public final CompositeDisposable compositeDisposable;
    /**
     * All the presenter slots below stay null until setViewport assigns them. Methods such as
     * getMode, onInit, onHide and stopPlay dereference them without a check and throw
     * NullPointerException if called earlier.
     */
    public PlaybackControl commonPresenter;
    public VideoPlayer mediaPresenter;
    public StickerSearchView stickerPresenter;
    public MusicTrackView musicPresenter;
    public MediaAudit locationPresenter;
    public TextAuditView textPresenter;

    public AuditCheckView clockinPresenter;

    public AuditPanel interactStickerPresenter;

    public final TaltaNixView view;
    public final Lifecycle lifecycle;

    public TaltaNixPresenter(TaltaNixView view, Lifecycle lifecycle) {
        this.view = view;
        this.lifecycle = lifecycle;

        // The view receives this presenter before model, auditRepository and compositeDisposable
        // are assigned. Any synchronous callback from setPresenter would therefore see those
        // fields as null.
        this.view.setPresenter(this);
        // After registration, the @OnLifecycleEvent methods below run on the matching events. A
        // newly added observer is first brought up to the lifecycle's current state.
        this.lifecycle.addObserver(this);

        this.model = new TaltaNixModel();
        this.auditRepository = new HeyInteractRepository();
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * This static accessor lets ParamParseAction add its background subscription to this
     * presenter's disposables.
     */
    public static final CompositeDisposable getDisposables(TaltaNixPresenter presenter) {
        return presenter.compositeDisposable;
    }

    public AuditPanel getInteractStickerPresenter() {
        return this.interactStickerPresenter;
    }

    public VideoPlayer getMediaPresenter() {
        return this.mediaPresenter;
    }

    public MusicTrackView getMusicPresenter() {
        return this.musicPresenter;
    }

    public StickerSearchView getStickerPresenter() {
        return this.stickerPresenter;
    }

    @Override
    public int getMode() {
        // Returns the play state reported by the playback presenter that setViewport creates.
        return this.getCommonPresenter().getPlayState();
    }

    @Override
    public Boolean computeBounds(Float verticalRatio, Float horizontalRatio, Float leftBound, Float topBound, Float rightBound,
                                 int sourceWidth, int sourceHeight) {
        // While the model reports playing, crop bounds are not applied and the answer is simply
        // true. Otherwise the result is whatever the media presenter's applyCropBounds returns.
        if (model.isPlaying()) {
            return true;
        } else {
            return getMediaPresenter().applyCropBounds(verticalRatio, horizontalRatio, leftBound, topBound, rightBound, sourceWidth, sourceHeight);
        }
    }

    /**
     * Only sources matched by kotlin.text.StringsKt.a are checked. For those, a duration of 1, 5 or 6 counts as
     * ready and any other value shows a waiting toast. Other sources always count as ready.
     */
    public final boolean isSourceReady() {
        boolean ready = true;
        // Duration is read only when the current path is blank. For example, a blank path with
        // duration 5 returns true, a blank path with duration 3 shows the waiting toast and
        // returns false, and a non-blank path returns true without reading duration.
        if (kotlin.text.StringsKt.isBlank(model.getCurrentPath())) {
            int duration = model.getDuration();
            if (!(duration == 1 || duration == 5 || duration == 6)) {
                ready = false;
                ToastUtils.showMessageRes(R.string.hey_edit_source_waiting);
            }
        }
        return ready;
    }

    @Override
    public String getTabName(int index) {
        return this.getMediaPresenter().getFilterName(index);
    }

    @Override
    public void setViewport(final int width, final int height) {
        // Each call builds a fresh playback presenter and replaces any previous one.
        this.setCommonPresenter(new MediaPostPresenter(view, model));
        // The tryRunAction result becomes the starting success flag. When it runs,
        // ParamParseAction schedules viewport setup only if a media presenter is already assigned,
        // and mediaPresenter is set only by the switch below.
        boolean isSuccess = this.getCommonPresenter().tryRunAction(new TaltaNixPresenter.ParamParseAction(this, width, height));
        // Index 1 selects the image editor and index 2 the video editor. Any other value forces
        // failure and leaves mediaPresenter as it was. The remaining presenters are still created
        // and bound either way.
        switch (model.getSelectedIndex()) {
            case 1:
                setMediaPresenter(new ImageEditPresenter(view, model));
                break;
            case 2:
                setMediaPresenter(new VideoEditPresenter(view, model));
                break;
            default:
                isSuccess = false;
        }
        setMusicPresenter(new EditMusicPresenter(view.getMusicTrackHost(), model));
        // 初始化并绑定
        setStickerPresenter(new StickerSearchPresenter(view));
        setLocationPresenter(new LocationPresenter(this.view));
        setTextPresenter(new TaltaNixTextPresenter(this.view));
        setClockinPresenter(new TaltaNixClockinPresenter(this.view));
        setInteractStickerPresenter(new HeyClockinStickerPresenter(this.view));

        // Each host gets the instance just created. The media-audit host receives
        // locationPresenter and the audit-check host receives clockinPresenter, through the
        // getters.
        view.getMusicTrackHost().setPresenter(this.getMusicPresenter());
        view.getStickerSearchHost().setPresenter(this.getStickerPresenter());
        view.getMediaAuditHost().setPresenter(this.getMediaAudit());
        view.getAuditCheckHost().setPresenter(this.getAuditCheckView());
        view.getAuditPanelHost().setPresenter(this.getInteractStickerPresenter());

        // On success, the media presenter's viewport is set again on the background scheduler. Its
        // errors are discarded by IgnoreErrorConsumer, and the subscription sits in
        // compositeDisposable so onDestroy cancels it.
        if (isSuccess) {
            HeyLog.logChained("TaltaNixPresenter", "[onViewAttach] isSuccess");
            compositeDisposable.add(Observable.fromCallable(new Callable<Unit>() {
                @Override
                public Unit call() {
                    this.doCall();
                    return Unit.INSTANCE;
                }

                private void doCall() {
                    TaltaNixPresenter.this.getMediaPresenter().setViewport(width, height);
                }
            }).subscribeOn(RxSchedulers.background()).subscribe((Consumer) TaltaNixPresenter.UnitResultConsumer.INSTANCE, (Consumer) TaltaNixPresenter.IgnoreErrorConsumer.INSTANCE));
        } else {
            // On failure, the view is cancelled, but the sub-presenters created above stay
            // assigned.
            view.onCancel();
        }
    }

    @Override
    public void addSticker(HeyDetailBean.FloatStickerBean stickerInfo) {
        // The sticker goes straight into the model. No audit or presenter is involved.
        model.addFloatSticker(stickerInfo);
    }

    public void setClockinPresenter(AuditCheckView clockinPresenter) {
        this.clockinPresenter = clockinPresenter;
    }

    public void setCommonPresenter(PlaybackControl commonPresenter) {
        this.commonPresenter = commonPresenter;
    }

    public void setInteractStickerPresenter(AuditPanel interactStickerPresenter) {
        this.interactStickerPresenter = interactStickerPresenter;
    }

    public void setLocationPresenter(MediaAudit locationPresenter) {
        this.locationPresenter = locationPresenter;
    }

    public void setMediaPresenter(VideoPlayer mediaPresenter) {
        this.mediaPresenter = mediaPresenter;
    }

    public void setMusicPresenter(MusicTrackView musicPresenter) {
        this.musicPresenter = musicPresenter;
    }

    public void setStickerPresenter(StickerSearchView stickerPresenter) {
        this.stickerPresenter = stickerPresenter;
    }

    public void setTextPresenter(TextAuditView textPresenter) {
        this.textPresenter = textPresenter;
    }

    /**
     * Checks the panel's text on the server and runs action only when the result is not sensitive.
     * The subscription is held in compositeDisposable, so onDestroy disposes it.
     */
    public final void checkAuditContent(Function0 action) {
        // The text is read from the audit-panel host when the check starts, not when the result
        // arrives.
        String content = view.getAuditPanelHost().getAuditContent();
        Observable observable = auditRepository.checkIllegal(content);
        // With an UNBOUND scope, AutoDispose never disposes on its own, so the compositeDisposable
        // entry is the only thing that cancels this request.
        ScopeProvider provider = ScopeProvider.UNBOUND;
        Object autoDisposable = observable.as(AutoDispose.autoDisposable(provider));
        // A non-sensitive result runs action, and a sensitive one shows the audit-fail toast. A
        // failed request shows the network-error toast and never runs action.
        compositeDisposable.add(((ObservableSubscribeProxy) autoDisposable).subscribe(new AuditCheckConsumer(action), AuditErrorConsumer.INSTANCE));
    }

    @Override
    public void onInit() {
        // Prepares whichever editor setViewport chose for the selected index.
        this.getMediaPresenter().prepare();
    }

    @Override
    public void onShow() {
        // If the source is not ready, the waiting toast has already been shown and no audit
        // request is made. Otherwise ShowAction plays media only after the text passes the check.
        if (!this.isSourceReady()) {
            return;
        }

        checkAuditContent(new TaltaNixPresenter.ShowAction());
    }

    @Override
    public void onHide() {
        // Resets the media presenter without any readiness check.
        this.getMediaPresenter().reset();
    }

    @Override
    public void onRelease() {
        // This uses the same readiness gate as onShow, so it can also show the waiting toast.
        // Refresh runs only when the source is ready.
        if (!this.isSourceReady()) {
            return;
        }
        this.getMediaPresenter().refresh();
    }

    /**
     * Order matters: the dialog is hidden and the player destroyed before background viewport
     * tasks are disposed. A null mediaPresenter is skipped, and dispose still runs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        HeyLogExt.heyLogD(this, "onDestroy");
        view.hideProgressDialog();
        // This null check matters because ON_DESTROY can arrive before setViewport has ever
        // assigned a media presenter.
        if (this.getMediaPresenter() != null) {
            this.getMediaPresenter().destroy();
        }
        compositeDisposable.dispose();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        HeyLogExt.heyLogD(this, "onPause");
        if (this.getMediaPresenter() != null) {
            this.getMediaPresenter().onPause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        HeyLogExt.heyLogD(this, "onResume");
        // cancelRender, view.onSave and clearCache run on every resume, even when no media
        // presenter exists yet. Only the media presenter's onResume is guarded.
        this.model.cancelRender();
        if (this.getMediaPresenter() != null) {
            this.getMediaPresenter().onResume();
        }
        this.view.onSave();
        this.model.clearCache();
    }

    @Override
    public void onRefresh() {
        // This only pauses the playback presenter. The media presenter is left alone.
        this.getCommonPresenter().pausePlayback();
    }

    @Override
    public int getIndex() {
        // This returns the model's track count as it stands.
        return this.model.getTrackCount();
    }

    @Override
    public String getLabel() {
        // This returns the model's session title.
        return this.model.getSessionTitle();
    }

    @Override
    public void onReset() {
        // This stops playback through the playback presenter, whereas stopPlay goes through the
        // media presenter.
        this.getCommonPresenter().stopPlayback();
    }

    @Override
    public void setVisibility(int visibility) {
        // Visibility is passed to the playback presenter only.
        this.getCommonPresenter().setVisibility(visibility);
    }

    @Override
    public void stopPlay() {
        // This needs setViewport to have assigned a media presenter first.
        this.getMediaPresenter().stopPlay();
    }

    @Override
    public void onBack() {
        // This calls onStart on whatever presenter the media-audit host holds, which setViewport
        // set to locationPresenter.
        view.getMediaAuditHost().getPresenter().onStart();
    }

    @Override
    public TextAuditView getTextAuditView() {
        // This returns the text presenter field. setViewport assigns it but does not bind it to
        // any view host.
        return this.textPresenter;
    }

    @Override
    public AuditCheckView getAuditCheckView() {
        return this.clockinPresenter;
    }

    @Override
    public MediaAudit getMediaAudit() {
        return this.locationPresenter;
    }

    public PlaybackControl getCommonPresenter() {
        return this.commonPresenter;
    }

    @Override
    public Bitmap getCaptureBitmap() {
        Bitmap bitmap = null;

        // Index 1 grabs an image through the editor view's defaults helper with the arguments
        // shown. Index 2 extracts a frame from the video at the current path. Any other index
        // returns null.
        switch (model.getSelectedIndex()) {
            case 1:
                bitmap = HeyEditorView.GrabUiImageDefaults.grabUiImageDefaults(model, 0L, 0, 0, 7, null);
                break;
            case 2:
                bitmap = MediaUtils.getVideoFrame(model.getCurrentPath());
                break;
        }
        return bitmap;
    }

    @Override
    public String getPostText() {
        // This returns the model's current path, the same value isSourceReady tests for blankness.
        return model.getCurrentPath();
    }

    /**
     * This is a Kotlin Function0 whose invoke plays the media presenter. It is an inner class, so
     * it reads mediaPresenter when invoked rather than when created. super(0) declares zero arity.
     */
    private final class ShowAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            doInvoke();
            return Unit.INSTANCE;
        }

        private void doInvoke() {
            getMediaPresenter().play();
        }

        ShowAction() {
            super(0);
        }
    }

    /**
     * This captures the presenter and the viewport size so tryRunAction can run it later. Each
     * invoke schedules one ParamParseCallable on the background scheduler.
     */
    public final class ParamParseAction extends Lambda implements Function0 {
        private final TaltaNixPresenter presenter;
        private final int height;
        private final int width;

        @Override
        public Object invoke() {
            doInvoke();
            return Unit.INSTANCE;
        }

        private void doInvoke() {
            HeyLog.logChained("TaltaNixPresenter", "[onViewAttach] paramParse");

            if (presenter.getMediaPresenter() != null) {
                // The subscription joins the presenter's disposables, so onDestroy cancels it. Any
                // error is dropped by ParseErrorConsumer.
                getDisposables(presenter).add(Observable.fromCallable(new ParamParseCallable(ParamParseAction.this)).subscribeOn(RxSchedulers.background()).subscribe(ParseResultConsumer.INSTANCE, (Consumer) ParseErrorConsumer.INSTANCE));
            }
        }

        ParamParseAction(TaltaNixPresenter presenter, int width, int height) {
            super(0);
            this.presenter = presenter;
            this.width = width;
            this.height = height;
        }
    }

    /**
     * This runs on the background scheduler. It reads the media presenter through the captured
     * action when called, then sets the viewport to the captured width and height.
     */
    public final class ParamParseCallable<V> implements Callable<Unit> {
        @Override
        public Unit call() {
            this.doCall();
            return Unit.INSTANCE;
        }

        private void doCall() {
            action.presenter.getMediaPresenter().setViewport(action.width, action.height);
        }

        ParamParseCallable(ParamParseAction action) {
            this.action = action;
        }

        private final TaltaNixPresenter.ParamParseAction action;
    }

    /**
     * This is the success path of checkAuditContent. It holds the action to run once text passes.
     */
    public final class AuditCheckConsumer<T> implements Consumer<HeyCheckLegalBean> {
        private final Function0 action;

        @Override
        public void accept(HeyCheckLegalBean data) {

            // A sensitive result only shows the audit-fail toast. The action is never invoked, so
            // nothing plays.
            boolean sensitive = data.getSensitive();
            if (sensitive) {
                ToastUtils.show(R.string.hey_audit_fail);
            } else {
                action.invoke();
            }

        }

        AuditCheckConsumer(Function0 action) {
            this.action = action;
        }
    }

    /**
     * This is a shared stateless instance. Any check failure is logged and shown as a
     * network-error toast, and the pending action is dropped.
     */
    public static final class AuditErrorConsumer<T> implements Consumer<Throwable> {
        public static final AuditErrorConsumer INSTANCE = new AuditErrorConsumer();

        @Override
        public void accept(Throwable error) {
            HeyLog.logError("TaltaNixPresenter", "[checkIfIllegal] error = " + error);
            ToastUtils.show(R.string.hey_net_connect_error_tip);
        }
    }

    /**
     * This no-op exists because the background viewport task produces nothing worth handling.
     */
    public static final class UnitResultConsumer<T> implements Consumer<Unit> {
        public static final TaltaNixPresenter.UnitResultConsumer INSTANCE = new TaltaNixPresenter.UnitResultConsumer();

        @Override
        public final void accept(Unit unit) {
        }
    }

    /**
     * Supplying this empty error consumer keeps RxJava from sending errors to its global error
     * handler. Background viewport failures are discarded silently.
     */
    public static final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
        public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

        @Override
        public final void accept(Throwable error) {
        }
    }

    /**
     * This is the no-op success consumer for ParamParseAction's background task.
     */
    public static final class ParseResultConsumer<T> implements Consumer<Unit> {
        public static final ParseResultConsumer INSTANCE = new ParseResultConsumer();

        @Override
        public final void accept(Unit unit) {
        }
    }

    /**
     * This silently discards ParamParseAction's background errors, for the same reason as
     * IgnoreErrorConsumer.
     */
    public static final class ParseErrorConsumer<T> implements Consumer<Throwable> {
        public static final ParseErrorConsumer INSTANCE = new ParseErrorConsumer();

        @Override
        public final void accept(Throwable error) {
        }
    }
}
