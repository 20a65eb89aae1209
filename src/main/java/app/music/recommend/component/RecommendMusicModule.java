/*
 * Builds the music-list child unit for a host that supplies RecommendMusicDependency. build makes
 * a fresh binder and controller, assembles a component over them and the dependency, and wraps all
 * three in a MusicListLinker, so each call yields a new, independent unit. The nested interfaces
 * state what the host must provide and what the component injects.
 */
package app.music.recommend.component;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import lorvodex.lifecycle.linker.Injector;
import app.feed.track2.MusicEvent;
import app.feed.track2.NoteTracker;
import app.music.header.di.MusicHeaderInteractor;
import app.music.header.di.MusicPlayAction;
import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendMusicModule extends BaseBuilder<MusicListBinder, MusicListLinker, RecommendMusicModule.RecommendMusicDependency> {
    public interface RecommendMusicComponentFactory extends Injector<MusicListController> {
    }

    /**
     * Values the host exposes to the music list; RecommendMusicComponentImpl requires each one to
     * be non-null at injection time.
     */
    public interface RecommendMusicDependency {
        Observable<MusicEvent> getMusicPageParamsObservable();

        XhsActivity getActivity();

        MusicHeaderInteractor getPageHelper();

        Observer<MusicPlayAction> getPageStateObservable();

        NoteTracker getTrackHelper();
    }

    public static final class RecommendMusicPresenterModule extends BaseModule<MusicListBinder, MusicListController> {
        public RecommendMusicPresenterModule(MusicListBinder musicListBinder, MusicListController musicListController) {
            super(musicListBinder, musicListController);
        }

        /**
         * Makes a new presenter over the binder on every call; reuse comes only from the
         * DoubleCheck provider in the component.
         */
        public final MusicListPresenter presenter() {
            return new MusicListPresenter(getBinder());
        }
    }

    public RecommendMusicModule(RecommendMusicDependency recommendMusicDependency) {
        super(recommendMusicDependency);
    }

    @Override // app.core.widgets.multitype.item.builder.BaseBuilder
    public MusicListBinder createBinder() {
        return new MusicListBinder();
    }

    public final MusicListLinker build() {
        MusicListBinder createBinder = createBinder();
        // The binder and controller made here are the very ones handed to both the presenter
        // module and the linker, so the presenter and the linker share them.
        MusicListController musicListController = new MusicListController();
        RecommendMusicComponentImpl.RecommendMusicComponentBuilder builder = RecommendMusicComponentImpl.builder();
        builder.setDependency(getDependency());
        builder.setModule(new RecommendMusicPresenterModule(createBinder, musicListController));
        RecommendMusicComponentFactory component = builder.build();
        Intrinsics.checkExpressionValueIsNotNull((Object) component, "component");
        return new MusicListLinker(createBinder, musicListController, component);
    }
}
