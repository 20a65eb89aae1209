/*
 * Lifecycle events for a single download: start, progress, cancellation, and end with a success
 * flag.
 */
package app.preload;

public interface PreloadItemCallback {
    void onCancel();

    void onEnd(boolean success);

    void onProgress(int progress);

    void onStart();
}
