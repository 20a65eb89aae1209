/*
 * Links the recommended-music controller to its view and component, and on attach builds the
 * music-list child unit from RecommendMusicModule. The child's binder is registered on the
 * controller's adapter for MusicBean, so the list items the controller puts in the adapter are
 * drawn by that child.
 */
package app.music.author;

import android.view.View;

import lorvodex.lifecycle.linker.ViewLinker;
import l.f0.j0.w.o.music.MusicBean;
import app.music.recommend.component.RecommendMusicModule;
import app.widget.adapter.linker.BaseRouter;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendMusicLink extends ViewLinker<View, RecommendMusicController, RecommendMusicLink, MusicAuthorBuilder.MusicAuthorComponent> {
    public final RecommendMusicModule module;

    public RecommendMusicLink(View view, RecommendMusicController recommendMusicController, MusicAuthorBuilder.MusicAuthorComponent musicAuthorComponent) {
        super(view, recommendMusicController, musicAuthorComponent);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(recommendMusicController, "controller");
        Intrinsics.checkParameterIsNotNull(musicAuthorComponent, "component");
        // The module gets the same component as this link, which serves as its
        // RecommendMusicDependency.
        this.module = new RecommendMusicModule(musicAuthorComponent);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        BaseRouter build = this.module.build();
        // Needs the injected adapter, so getAdapter throws here if the controller's adapter was
        // not set before this link attaches.
        getController().getAdapter().register(MusicBean.class, build.getBinder());
        attachChild(build);
    }
}
