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

import l.b0.a.z_2;

import o.a.r_2;

/**
 * Controller for the recommended-music section of an author page. Its fields are filled by
 * RecommendMusicControllerInjector before onAttach runs, and the getters below throw through
 * p.z.c.n.c when a field was never injected.
 */
public final class RecommendMusicController extends Controller<RecommendMusicView, RecommendMusicController, RecommendMusicLink> {
    public MusicAuthor currentAuthor;
    /**
     * Starts from a default event so the click and title logic never reads a null before the first
     * emission. The 255 and the trailing null are passed through as given.
     */
    public MusicEvent musicPageParams = new MusicEvent(null, null, null, null, null, 0, false, false, 255, null);
    public r_2<MusicAuthor> musicAuthorObservable;
    public r_2<MusicEvent> musicPageParamsObservable;
    public r_2<List<MusicBean>> recommendMusicsObservable;
    public MultiTypeAdapter adapter;
    public NoteTracker trackHelper;
    public MusicHeaderInteractor pageHelper;
    public XhsActivity activity;

    public final XhsActivity getActivity() {
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            return xhsActivity;
        }
        p.z.c.n.c("activity");
        throw null;
    }

    public final MultiTypeAdapter getAdapter() {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            return multiTypeAdapter;
        }
        p.z.c.n.c("adapter");
        throw null;
    }

    public final NoteTracker getTrackHelper() {
        NoteTracker noteTracker = this.trackHelper;
        if (noteTracker != null) {
            return noteTracker;
        }
        p.z.c.n.c("trackHelper");
        throw null;
    }

    @Override // lorvodex.lifecycle.linker.Controller
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        RecommendMusicView presenter = getPresenter();
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            presenter.setAdapter(multiTypeAdapter);
            bindMusicAuthor();
            bindAuthorClick();
            bindRecommendMusics();
            bindMusicPageParams();
            return;
        }
        p.z.c.n.c("adapter");
        throw null;
    }

    /**
     * Every bind uses autoDisposable(this), so each subscription ends with the controller's
     * lifecycle and does not outlive the view it updates.
     */
    public final void bindMusicAuthor() {
        r_2<MusicAuthor> observable = this.musicAuthorObservable;
        if (observable != null) {
            RxUtils.subscribe((z_2) observable.a(l.b0.a.e.a(this)), new MusicAuthorConsumer(this));
        } else {
            p.z.c.n.c("musicAuthorObservable");
            throw null;
        }
    }

    public final void bindMusicPageParams() {
        r_2<MusicEvent> observable = this.musicPageParamsObservable;
        if (observable != null) {
            RxUtils.subscribe((z_2) observable.a(l.b0.a.e.a(this)), new MusicPageParamsConsumer(this));
        } else {
            p.z.c.n.c("musicPageParamsObservable");
            throw null;
        }
    }

    public final void bindRecommendMusics() {
        r_2<List<MusicBean>> observable = this.recommendMusicsObservable;
        if (observable != null) {
            RxUtils.subscribe((z_2) observable.a(l.b0.a.e.a(this)), new RecommendMusicsConsumer(this));
        } else {
            p.z.c.n.c("recommendMusicsObservable");
            throw null;
        }
    }

    /**
     * Clicks arriving before any author has been emitted are ignored by AuthorClickConsumer,
     * because currentAuthor is still null then.
     */
    public final void bindAuthorClick() {
        z_2 proxy = (z_2) getPresenter().getAuthorClicks().a(l.b0.a.e.a(this));
        p.z.c.n.a((Object) proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        RxUtils.subscribe(proxy, new AuthorClickConsumer());
    }

    /**
     * These static accessors let the nested consumer classes read and write controller state.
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

    /**
     * Each page-params emission replaces musicPageParams and re-picks the section header. "Other
     * music" shows the other-music title with the icon, and any other value shows the recommend
     * title with no icon.
     */
    public static final class MusicPageParamsConsumer extends p.z.c.o_2 implements p.z.b.l_2<MusicEvent, p.q_2> {
        public final RecommendMusicController controller;

        public MusicPageParamsConsumer(RecommendMusicController recommendMusicController) {
            super(1);
            this.controller = recommendMusicController;
        }

        @Override // p.z.b.l_2
        public p.q_2 invoke(MusicEvent musicEvent) {
            p.z.c.n.b(musicEvent, "it");
            RecommendMusicController.setMusicPageParams(this.controller, musicEvent);
            int i = R.string.matrix_music_recommend_music_title;
            Integer icon = Integer.valueOf((int) R.drawable.matrix_music_recommend_icon);
            // The check reads the field just stored, so the header always matches the latest
            // event.
            if (RecommendMusicController.getMusicPageParams(this.controller).isOtherMusic()) {
                i = R.string.matrix_music_other_music_title;
            } else {
                icon = null;
            }
            this.controller.getPresenter().showRecommendDesc(i, icon);
            return p.q_2.a;
        }
    }

    /**
     * Inner, not static, so it reaches the controller through RecommendMusicController.this.
     */
    public final class AuthorClickConsumer extends p.z.c.o_2 implements p.z.b.l_2<p.q_2, p.q_2> {
        public AuthorClickConsumer() {
            super(1);
        }

        @Override // p.z.b.l_2
        public p.q_2 invoke(p.q_2 unit) {
            p.z.c.n.b(unit, "it");
            MusicAuthor musicAuthor = RecommendMusicController.getCurrentAuthor(RecommendMusicController.this);
            if (musicAuthor != null) {
                // Tracking is recorded before navigation, and both use the same author id.
                RecommendMusicController.this.getTrackHelper().trackUserProfileView(musicAuthor.getId());
                Routers.build("xhsdiscover://other_user_page").withString("uid", musicAuthor.getId()).withString("nickname", musicAuthor.getNickname()).open(RecommendMusicController.this.getActivity());
            }
            return p.q_2.a;
        }
    }

    /**
     * An empty list hides the description and the list but still clears the adapter, so stale
     * items never linger.
     */
    public static final class RecommendMusicsConsumer extends p.z.c.o_2 implements p.z.b.l_2<List<? extends MusicBean>, p.q_2> {
        public final RecommendMusicController controller;

        public RecommendMusicsConsumer(RecommendMusicController recommendMusicController) {
            super(1);
            this.controller = recommendMusicController;
        }

        @Override // p.z.b.l_2
        public p.q_2 invoke(List<? extends MusicBean> list) {
            List<? extends MusicBean> list2 = list;
            p.z.c.n.b(list2, "it");
            this.controller.getPresenter().setMusicVisible(!list2.isEmpty());
            this.controller.getAdapter().setItems(list2);
            // The whole list is replaced, so a full refresh is needed rather than item-level
            // notifications.
            this.controller.getAdapter().notifyDataSetChanged();
            return p.q_2.a;
        }
    }

    /**
     * Stores the author before showing it, so a later author click opens the profile of the author
     * now on screen.
     */
    public static final class MusicAuthorConsumer extends p.z.c.o_2 implements p.z.b.l_2<MusicAuthor, p.q_2> {
        public final RecommendMusicController controller;

        public MusicAuthorConsumer(RecommendMusicController recommendMusicController) {
            super(1);
            this.controller = recommendMusicController;
        }

        @Override // p.z.b.l_2
        public p.q_2 invoke(MusicAuthor musicAuthor) {
            MusicAuthor musicAuthor2 = musicAuthor;
            p.z.c.n.b(musicAuthor2, "it");
            RecommendMusicController.setCurrentAuthor(this.controller, musicAuthor2);
            this.controller.getPresenter().showAuthor(musicAuthor2);
            return p.q_2.a;
        }
    }
}
