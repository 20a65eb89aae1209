package editor.state.callback;

import com.lorvodex.library.videoedit.callback.IXavPlaybackListener;

public final class PlaybackListenerDefaults {
    /**
     * @param listener 播放监听器
     */
    public static void $default$notifyFirstVideoFramePresented(IXavPlaybackListener listener) {
        // default: do nothing
    }
}
