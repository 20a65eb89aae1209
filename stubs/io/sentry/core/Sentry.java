package io.sentry.core;

import android.util.Log;

/**
 * STAND-IN for the Sentry crash-reporting SDK (io.sentry.core, not served by the registries here):
 * captureException writes the report to the device log under the tag "Sentry" instead of sending it
 * to a Sentry server.
 */
public final class Sentry {
    private Sentry() {
    }

    public static void captureException(Throwable throwable) {
        Log.e("Sentry", "captured", throwable);
    }
}
