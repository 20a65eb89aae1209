package app.media.player;

/**
 * A music player as the note screens drive it: play a url (with its md5), pause, resume on the
 * user's request, seek and release.
 */
public interface PlaybackCallback {
    void playUrl(String url, String md5);

    void pause();

    void playManually();

    void seekTo(int position);

    void release();
}
