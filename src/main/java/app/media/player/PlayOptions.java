/*
 * Carries a seek position and an auto-play flag, set once by the constructor and read through
 * getters.
 */
package app.media.player;

public final class PlayOptions {
    public boolean autoPlay;
    public int seekPosition;

    public PlayOptions(int seekPosition, boolean autoPlay) {
        this.seekPosition = seekPosition;
        this.autoPlay = autoPlay;
    }

    public final boolean getAutoPlay() {
        return this.autoPlay;
    }

    public final int getSeekPosition() {
        return this.seekPosition;
    }
}
