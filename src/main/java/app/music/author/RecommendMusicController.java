/*
 * Drives a section that shows a music author and a list of recommended music. After its fields are
 * injected, onAttach hands the adapter to the view and subscribes to three injected streams and to
 * the view's author-area clicks. Author emissions are stored in currentAuthor and shown.
 * Page-parameter emissions are stored in musicPageParams and choose the section title and icon.
 * Music-list emissions fill the adapter and toggle the section's visibility. A click on the author
 * area reads the stored author, logs a profile view and opens that user's page, so clicks before
 * the first author arrives do nothing.
 */
package app.music.author;

import android.os.Bundle;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import lorvodex.lifecycle.linker.Controller;
import app.feed.track2.MusicEvent;
import app.feed.track2.NoteTracker;
import l.f0.j0.w.o.music.MusicAuthor;
import l.f0.j0.w.o.music.MusicBean;
import app.music.header.di.MusicHeaderInteractor;
import app.core.utils.rx.RxUtils;

import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.Observable;

/**
 * Controller for the recommended-music section of an author page. Its fields are filled by
 * RecommendMusicControllerInjector before onAttach runs, and the getters below throw through
 * kotlin.jvm.internal.Intrinsics.c when a field was never injected.
 */
public final class RecommendMusicController extends Controller<RecommendMusicView, RecommendMusicController, RecommendMusicLink> {
    /**
     * Last author from musicAuthorObservable; null until the first emission, and
     * AuthorClickConsumer ignores clicks while it is null.
     */
    public MusicAuthor currentAuthor;
    /**
     * Starts as a default MusicEvent so the field holds a value before musicPageParamsObservable
     * first emits; MusicPageParamsConsumer replaces it on each emission.
     */
    public MusicEvent musicPageParams = new MusicEvent(null, null, null, null, null, 0, false, false, 255, null);
    /**
     * These three streams must be set through RecommendMusicControllerInjector before onAttach;
     * each bind method throws UninitializedPropertyAccessException if its stream is still null.
     */
    public Observable<MusicAuthor> musicAuthorObservable;
    public Observable<MusicEvent> musicPageParamsObservable;
    public Observable<List<MusicBean>> recommendMusicsObservable;
    /**
     * Also used by RecommendMusicLink, which registers the MusicBean binder on it; must be set
     * before onAttach.
     */
    public MultiTypeAdapter adapter;
    public NoteTracker trackHelper;
    public MusicHeaderInteractor pageHelper;
    public XhsActivity activity;

    /**
     * Returns the injected activity or throws UninitializedPropertyAccessException naming the
     * field; the trailing throw null is never reached because that call always throws.
     */
    public final XhsActivity getActivity() {
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            return xhsActivity;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Read by RecommendMusicLink and RecommendMusicsConsumer, with the same null rule as
     * getActivity.
     */
    public final MultiTypeAdapter getAdapter() {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            return multiTypeAdapter;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Read only when an author click is handled, so a missing tracker shows up at click time, not
     * at attach.
     */
    public final NoteTracker getTrackHelper() {
        NoteTracker noteTracker = this.trackHelper;
        if (noteTracker != null) {
            return noteTracker;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trackHelper");
        throw null;
    }

    @Override // lorvodex.lifecycle.linker.Controller
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // Checks the adapter field directly; if it is missing, nothing is bound and the exception
        // is thrown after super.onAttach has already run.
        RecommendMusicView presenter = getPresenter();
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            presenter.setAdapter(multiTypeAdapter);
            // The author is bound before the clicks, so if musicAuthorObservable emits on
            // subscribe, currentAuthor is already set when click handling begins.
            bindMusicAuthor();
            bindAuthorClick();
            bindRecommendMusics();
            bindMusicPageParams();
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Subscribes MusicAuthorConsumer through RxUtils.subscribe; AutoDispose.autoDisposable(this)
     * ends the subscription with this controller's lifecycle, so emissions stop reaching it once
     * it detaches.
     */
    public final void bindMusicAuthor() {
        Observable<MusicAuthor> observable = this.musicAuthorObservable;
        if (observable != null) {
            RxUtils.subscribe((ObservableSubscribeProxy) observable.as(com.uber.autodispose.AutoDispose.autoDisposable(this)), new MusicAuthorConsumer(this));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("musicAuthorObservable");
            throw null;
        }
    }

    /**
     * Same pattern for page parameters; each emission replaces musicPageParams and redraws the
     * section title.
     */
    public final void bindMusicPageParams() {
        Observable<MusicEvent> observable = this.musicPageParamsObservable;
        if (observable != null) {
            RxUtils.subscribe((ObservableSubscribeProxy) observable.as(com.uber.autodispose.AutoDispose.autoDisposable(this)), new MusicPageParamsConsumer(this));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("musicPageParamsObservable");
            throw null;
        }
    }

    /**
     * Same pattern for the music list; every emission replaces the whole adapter content.
     */
    public final void bindRecommendMusics() {
        Observable<List<MusicBean>> observable = this.recommendMusicsObservable;
        if (observable != null) {
            RxUtils.subscribe((ObservableSubscribeProxy) observable.as(com.uber.autodispose.AutoDispose.autoDisposable(this)), new RecommendMusicsConsumer(this));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recommendMusicsObservable");
            throw null;
        }
    }

    /**
     * Unlike the other binds, the source is the view rather than an injected field, and
     * AuthorClickConsumer is an inner class that reads state through the outer controller
     * instance.
     */
    public final void bindAuthorClick() {
        ObservableSubscribeProxy proxy = (ObservableSubscribeProxy) getPresenter().getAuthorClicks().as(com.uber.autodispose.AutoDispose.autoDisposable(this));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        RxUtils.subscribe(proxy, new AuthorClickConsumer());
    }

    /**
     * Static accessors through which the nested consumers read and write the controller's state;
     * unlike the instance getters, they do no null check.
     */
    public static final MusicAuthor getCurrentAuthor(RecommendMusicController recommendMusicController) {
        return recommendMusicController.currentAuthor;
    }

    public static final MusicEvent getMusicPageParams(RecommendMusicController recommendMusicController) {
        return recommendMusicController.musicPageParams;
    }

    public static final void setCurrentAuthor(RecommendMusicController recommendMusicController, MusicAuthor musicAuthor) {
        recommendMusicController.currentAuthor = musicAuthor;
    }

    public static final void setMusicPageParams(RecommendMusicController recommendMusicController, MusicEvent musicEvent) {
        recommendMusicController.musicPageParams = musicEvent;
    }

    public static final class MusicPageParamsConsumer extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<MusicEvent, kotlin.Unit> {
        public final RecommendMusicController controller;

        public MusicPageParamsConsumer(RecommendMusicController recommendMusicController) {
            super(1);
            this.controller = recommendMusicController;
        }

        @Override // kotlin.jvm.functions.Function1
        public kotlin.Unit invoke(MusicEvent musicEvent) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(musicEvent, "it");
            RecommendMusicController.setMusicPageParams(this.controller, musicEvent);
            // Starts from the recommend title with the recommend icon: when isOtherMusic() is true
            // the title switches to the other-music one and the icon is kept, otherwise the icon
            // is dropped. So false gives (recommend title, null) and true gives (other-music
            // title, recommend icon).
            int i = R.string.matrix_music_recommend_music_title;
            Integer icon = Integer.valueOf(R.drawable.matrix_music_recommend_icon);
            // Reads back the value stored one line earlier, so this is the same event as the
            // argument.
            if (RecommendMusicController.getMusicPageParams(this.controller).isOtherMusic()) {
                i = R.string.matrix_music_other_music_title;
            } else {
                icon = null;
            }
            // Passing a null icon here removes an icon left by an earlier event.
            this.controller.getPresenter().showRecommendDesc(i, icon);
            return kotlin.Unit.INSTANCE;
        }
    }

    public final class AuthorClickConsumer extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<kotlin.Unit, kotlin.Unit> {
        public AuthorClickConsumer() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public kotlin.Unit invoke(kotlin.Unit unit) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(unit, "it");
            // Clicks before the first author emission are dropped, because currentAuthor is still
            // null.
            MusicAuthor musicAuthor = RecommendMusicController.getCurrentAuthor(RecommendMusicController.this);
            if (musicAuthor != null) {
                // The profile view is tracked before navigating, with the same id that is passed
                // as uid.
                RecommendMusicController.this.getTrackHelper().trackUserProfileView(musicAuthor.getId());
                // Opens the other_user_page route with the author's id and nickname, using the
                // injected activity to open it.
                Routers.build("xhsdiscover://other_user_page").withString("uid", musicAuthor.getId()).withString("nickname", musicAuthor.getNickname()).open(RecommendMusicController.this.getActivity());
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    public static final class RecommendMusicsConsumer extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<? extends MusicBean>, kotlin.Unit> {
        public final RecommendMusicController controller;

        public RecommendMusicsConsumer(RecommendMusicController recommendMusicController) {
            super(1);
            this.controller = recommendMusicController;
        }

        @Override // kotlin.jvm.functions.Function1
        public kotlin.Unit invoke(List<? extends MusicBean> list) {
            List<? extends MusicBean> list2 = list;
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list2, "it");
            // An empty list hides both the description and the list; the adapter is still given
            // the empty list, so no stale rows remain.
            this.controller.getPresenter().setMusicVisible(!list2.isEmpty());
            this.controller.getAdapter().setItems(list2);
            // Rebinds every row for the new list after setItems has replaced it.
            this.controller.getAdapter().notifyDataSetChanged();
            return kotlin.Unit.INSTANCE;
        }
    }

    public static final class MusicAuthorConsumer extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<MusicAuthor, kotlin.Unit> {
        public final RecommendMusicController controller;

        public MusicAuthorConsumer(RecommendMusicController recommendMusicController) {
            super(1);
            this.controller = recommendMusicController;
        }

        @Override // kotlin.jvm.functions.Function1
        public kotlin.Unit invoke(MusicAuthor musicAuthor) {
            MusicAuthor musicAuthor2 = musicAuthor;
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(musicAuthor2, "it");
            // Stored before showing, so a later click navigates to the author now on screen.
            RecommendMusicController.setCurrentAuthor(this.controller, musicAuthor2);
            this.controller.getPresenter().showAuthor(musicAuthor2);
            return kotlin.Unit.INSTANCE;
        }
    }
}
