package editor.state.callback;

import com.lorvodex.library.videoedit.callback.IXavCompileListener;

public final class CompileListenerDefaults {
    /**
     * @param listener 编译监听器
     */
    public static void $default$notifyCompileBlackFrame(IXavCompileListener listener) {
        // default: do nothing
    }
}
