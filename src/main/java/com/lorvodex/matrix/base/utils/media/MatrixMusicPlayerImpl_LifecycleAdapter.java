/*
 * Bridges Lifecycle events to a MatrixMusicPlayerImpl: ON_STOP calls onLifecycleOwnerStop,
 * ON_DESTROY calls release, and every other event is ignored.
 */
package com.lorvodex.matrix.base.utils.media;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Adapter for a {@link LifecycleObserver}.
 *
 * @see Lifecycle
 * @see LifecycleObserver
 */
public class MatrixMusicPlayerImpl_LifecycleAdapter implements GeneratedAdapter {

    public final MatrixMusicPlayerImpl mReceiver;

    public MatrixMusicPlayerImpl_LifecycleAdapter(MatrixMusicPlayerImpl receiver) {
        this.mReceiver = receiver;
    }

    @java.lang.Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // ON_ANY dispatches are skipped, since the receiver reacts only to specific events.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            // When a logger is present, approveCall gates the call so the same method is not run
            // twice for one dispatch. Without a logger the call always runs.
            if (!hasLogger || logger.approveCall("onLifecycleOwnerStop", 1)) {
                this.mReceiver.onLifecycleOwnerStop();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("release", 1)) {
                this.mReceiver.release();
            }
            return;
        }
    }
}
