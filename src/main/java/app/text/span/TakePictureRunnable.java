/*
 * Delivers a captured picture's path to a Kotlin callback when run on the main thread, where
 * CameraCapture posts it. A null path throws instead of invoking the callback.
 */
package app.text.span;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TakePictureRunnable implements Runnable {

    public final Function1 callback;
    public final String path;

    @Override
    public final void run() {
        if (path != null) {
            callback.invoke(path);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * The CameraCapture argument is not stored.
     */
    public TakePictureRunnable(Function1 callback, CameraCapture captureHelper, String path) {
        this.callback = callback;
        this.path = path;
    }
}
