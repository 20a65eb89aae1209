/*
 * Thin presenter that exposes the binder's adapter and click-event stream to MusicListController.
 * The controller replaces the adapter's items and subscribes to the events.
 */
package app.music.recommend.component;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.widget.adapter.linker.BasePresenter;
import io.reactivex.Observable;

public final class MusicListPresenter extends BasePresenter<MusicListBinder> {
    public MusicListPresenter(MusicListBinder musicListBinder) {
        super(musicListBinder);
    }

    public final MultiTypeAdapter getAdapter() {
        return getBinder().getAdapter();
    }

    public final Observable<RecommendMusicClickEvent> getPlayEvents() {
        return getBinder().observeClickEvents();
    }
}
