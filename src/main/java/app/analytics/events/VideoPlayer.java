/*
 * Video player contract: prepare, play, stop, pause, resume, refresh, reset and destroy, plus
 * viewport, crop bounds and filter names by index.
 */
package app.analytics.events;

public interface VideoPlayer {
    Boolean applyCropBounds(Float left, Float top, Float right, Float bottom, Float scale, int width, int height);

    String getFilterName(int index);

    void play();

    void prepare();

    void refresh();

    void reset();

    void setViewport(int width, int height);

    void destroy();

    void onPause();

    void onResume();

    void stopPlay();
}
