/*
 * Builds the music header: it creates the header view and a MusicHeaderController, then assembles
 * a Dagger component from the parent's dependency plus a MusicHeaderModule bound to that view and
 * controller, and returns all three inside a MusicHeaderRouter. The module owns five
 * PublishSubjects, each exposed through a getter pair as an Observable and as an Observer, so one
 * side pushes and the other subscribes to the same stream. MusicHeaderComponent extends the
 * MusicAuthorBuilder and MusicDetailBuilder dependency interfaces and injects the controller.
 */
package app.music.header.di;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.music.header.MusicHeaderController;

import java.util.List;

import lorvodex.lifecycle.linker.Injector;
import lorvodex.lifecycle.linker.ViewBuilder;
import lorvodex.lifecycle.linker.ViewController;
import app.feed.track2.MusicEvent;
import app.feed.track2.NoteTracker;
import l.f0.j0.w.o.music.MusicBean;
import l.f0.j0.w.o.music.MusicAuthor;
import app.music.author.MusicAuthorBuilder;
import musicplay.detail.MusicDetailBuilder;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

public final class MusicHeaderBuilder extends ViewBuilder<View, MusicHeaderRouter, MusicHeaderBuilder.MusicHeaderDependency> {

    /**
     * DaggerMusicHeaderComponent implements this type. Its getters meet the MusicAuthorDependency
     * and MusicCardDependency contracts, and inject fills a MusicHeaderController.
     */
    public interface MusicHeaderComponent extends MusicAuthorBuilder.MusicAuthorDependency, MusicDetailBuilder.MusicCardDependency, Injector<MusicHeaderController> {
    }

    public MusicHeaderBuilder(MusicHeaderDependency musicHeaderDependency) {
        super(musicHeaderDependency);
        // The null check runs after super, so the parent constructor receives the dependency
        // before it is validated.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(musicHeaderDependency, "dependency");
    }

    /**
     * Supplied by the parent. The component calls these afresh each time and throws
     * NullPointerException if any of them returns null.
     */
    public interface MusicHeaderDependency {
        NoteTracker musicTracker();

        XhsActivity activity();

        Observable<MusicEvent> dataObservable();

        Observer<MusicEvent> dataSource();

        Observer<Integer> positionSource();
    }

    public static final class MusicHeaderModule extends ViewController<View, MusicHeaderController> {
        /**
         * A PublishSubject delivers only items emitted after a subscriber joins, so values pushed
         * before the controller or a child subscribes are lost.
         */
        public final PublishSubject<MusicAuthor> musicAuthorSubject;
        public final PublishSubject<List<MusicBean>> musicListSubject;
        public final PublishSubject<Boolean> likeStateSubject;
        public final PublishSubject<MusicPlayAction> playActionSubject;
        public final PublishSubject<MusicBean> musicSubject;

        public final Observable<MusicAuthor> getMusicAuthorObservable() {
            return this.musicAuthorSubject;
        }

        /**
         * Returns the same object as getMusicAuthorObservable. Each subject is handed out under
         * both types.
         */
        public final Observer<MusicAuthor> getMusicAuthorSource() {
            return this.musicAuthorSubject;
        }

        public final Observable<MusicBean> getMusicObservable() {
            return this.musicSubject;
        }

        public final Observable<Boolean> getLikeStateObservable() {
            return this.likeStateSubject;
        }

        public final Observer<Boolean> getLikeStateSource() {
            return this.likeStateSubject;
        }

        public final Observer<MusicBean> getMusicSource() {
            return this.musicSubject;
        }

        public final Observable<MusicPlayAction> getPlayActionObservable() {
            return this.playActionSubject;
        }

        public final Observer<MusicPlayAction> getPlayActionSource() {
            return this.playActionSubject;
        }

        public final Observable<List<MusicBean>> getMusicListObservable() {
            return this.musicListSubject;
        }

        public final Observer<List<MusicBean>> getMusicListSource() {
            return this.musicListSubject;
        }

        public final MusicHeaderInteractor createInteractor() {
            return new MusicHeaderInteractor();
        }

        public final MusicToolbarView presenter() {
            // Creates a new MusicToolbarView around the module's view on each call. The
            // component's DoubleCheck provider keeps this to one per component.
            return new MusicToolbarView(getView());
        }

        public MusicHeaderModule(View view, MusicHeaderController musicHeaderController) {
            super(view, musicHeaderController);
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(musicHeaderController, "controller");
            // Each subject is created here and never reassigned, so every getter returns the same
            // instance for the module's lifetime.
            PublishSubject<MusicBean> music = PublishSubject.create();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(music, "PublishSubject.create<MusicBean>()");
            this.musicSubject = music;
            PublishSubject<MusicAuthor> musicAuthor = PublishSubject.create();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(musicAuthor, "PublishSubject.create<MusicAuthor>()");
            this.musicAuthorSubject = musicAuthor;
            PublishSubject<List<MusicBean>> musicList = PublishSubject.create();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(musicList, "PublishSubject.create<List<MusicBean>>()");
            this.musicListSubject = musicList;
            PublishSubject<MusicPlayAction> playAction = PublishSubject.create();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(playAction, "PublishSubject.create<MusicPlayAction>()");
            this.playActionSubject = playAction;
            PublishSubject<Boolean> likeState = PublishSubject.create();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(likeState, "PublishSubject.create<Boolean>()");
            this.likeStateSubject = likeState;
        }
    }

    public final MusicHeaderRouter build(ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        View view = createView(viewGroup);
        // The controller is created empty. Its fields are filled only when something calls inject
        // on the returned component.
        MusicHeaderController musicHeaderController = new MusicHeaderController();
        DaggerMusicHeaderComponent.DaggerMusicHeaderComponentBuilder builder = DaggerMusicHeaderComponent.builder();
        builder.setDependency(getDependency());
        // A fresh module is made for each build, so every header built gets its own subjects and
        // presenter.
        builder.setModule(new MusicHeaderModule(view, musicHeaderController));
        MusicHeaderComponent build = builder.build();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(build, "component");
        // The router receives the view, the controller that has not yet been injected, and the
        // component.
        return new MusicHeaderRouter(view, musicHeaderController, build);
    }

    @Override
    public View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        // attachToRoot is false, so the view comes back unattached and the caller decides where it
        // is added.
        View inflate = layoutInflater.inflate(R.layout.matrix_music_header_layout, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026, parentViewGroup, false)");
        return inflate;
    }
}
