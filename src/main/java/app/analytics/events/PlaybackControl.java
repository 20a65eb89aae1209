/*
 * Playback contract covering play state, pause, stop, visibility, and tryRunAction, which takes an
 * action and returns a boolean.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PlaybackControl {
    int getPlayState();

    void pausePlayback();

    void setVisibility(int visibility);

    void stopPlayback();

    boolean tryRunAction(Function0<Unit> action);
}
