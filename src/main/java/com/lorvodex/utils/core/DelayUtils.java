package com.lorvodex.utils.core;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

/**
 * Runs code on the main thread: at once (post), after a delay, or at the next frame.
 */
public final class DelayUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DelayUtils() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(long delayMillis, Runnable runnable) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void runDelayed(long delayMillis, Runnable runnable) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void delay(long delayMillis, Runnable runnable) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    /** Runs now when already on the main thread, else posts it there. */
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runOnMain(Runnable runnable) {
        runOnMainThread(runnable);
    }

    public static void postNextFrame(Runnable runnable) {
        runOnMainThread(() -> Choreographer.getInstance().postFrameCallback(frameTimeNanos -> runnable.run()));
    }
}
