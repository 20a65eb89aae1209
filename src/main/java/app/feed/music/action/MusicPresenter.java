/*
 * Passes a MusicView, a LiveReserveFragment and a MusicBuilder.MusicComponent unchanged to the
 * ViewLinker base and adds no behaviour of its own.
 */
package app.feed.music.action;

import com.lorvodex.matrix.v2.nns.music.MusicView;

import lorvodex.lifecycle.linker.ViewLinker;

public final class MusicPresenter extends ViewLinker<MusicView, LiveReserveFragment, MusicPresenter, MusicBuilder.MusicComponent> {
    public MusicPresenter(MusicView musicView, LiveReserveFragment liveReserveFragment, MusicBuilder.MusicComponent musicComponent) {
        super(musicView, liveReserveFragment, musicComponent);
    }
}
