/*
 * Presenter contract for the music track panel. It has pause, resume and destroy hooks, callbacks
 * for loaded and ready tracks, playing or selecting a SoundTrackBean at an index, and a loading
 * flag.
 */
package app.analytics.events;

import com.lorvodex.hey.taltanix.music.bean.SoundTrackBean;

import presenter.api.Presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface MusicTrackView extends Presenter {
    void onDestroy();

    void onPause();

    void onResume();

    void onTrackLoaded(Function1<Object, Unit> callback);

    void onTrackReady(Function0<Unit> callback);

    void playTrack(SoundTrackBean soundTrackBean);

    void selectTrack(int index, SoundTrackBean soundTrackBean);

    void setLoading(boolean loading);
}
