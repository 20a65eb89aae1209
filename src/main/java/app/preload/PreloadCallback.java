/*
 * Listener that PreloadService notifies for each item whose download ends successfully.
 */
package app.preload;

public interface PreloadCallback {
    void onItemReady(PreloadItem preloadItem);
}
