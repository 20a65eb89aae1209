/*
 * Reports playback stop, end of stream and stream time changes tagged with an action code; the
 * first-frame notice has a default no-op body.
 */
package com.lorvodex.library.videoedit.callback;

public interface IXavPlaybackListener {

    void notifyPlaybackStopped();

    void notifyPlaybackEOF();

    void notifyStreamTimeChanged(long audioStreamTimeUs, int action);

    //播放的第一帧以后会触发这个回调
    default void notifyFirstVideoFramePresented() {
    }

    /**
     * Values for the action argument of notifyStreamTimeChanged.
     */
    int STREAMTIME_CHANGED_ACTION_STOPPED = 0;

    int STREAMTIME_CHANGED_ACTION_PLAYBACK = 1;

    int STREAMTIME_CHANGED_ACTION_SEEKING = 2;

    int STREAMTIME_CHANGED_ACTION_COMPILE = 3;
}
