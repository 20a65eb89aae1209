/*
 * Hosts a MusicTrackView presenter and receives per-index download results, reload requests and
 * destruction.
 */
package app.analytics.events;

import presenter.api.PresenterHost;

public interface MusicTrackHost extends PresenterHost<MusicTrackView> {
    void onDestroy();

    void onSoundTrackDownloadEvent(boolean success, int index);

    void reloadTracks();
}
