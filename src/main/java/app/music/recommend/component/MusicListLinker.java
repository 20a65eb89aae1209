/*
 * Router for the music list that ties together its binder, its controller and the recommend-music
 * component factory; all wiring is done by BaseRouter.
 */
package app.music.recommend.component;

import app.widget.adapter.linker.BaseRouter;

public final class MusicListLinker extends BaseRouter<MusicListBinder, MusicListController, MusicListLinker, RecommendMusicModule.RecommendMusicComponentFactory> {
    public MusicListLinker(MusicListBinder musicListBinder, MusicListController musicListController, RecommendMusicModule.RecommendMusicComponentFactory recommendMusicComponentFactory) {
        super(musicListBinder, musicListController, recommendMusicComponentFactory);
    }
}
