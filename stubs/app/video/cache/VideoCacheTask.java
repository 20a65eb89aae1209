package app.video.cache;

/**
 * STAND-IN for a task of the video player library's cache (not to be had here; see {@link VideoCacheManager}):
 * a video to fetch ahead of playing it, under its cache key.
 */
public interface VideoCacheTask {
    String getUrl();

    String getCacheKey();
}
