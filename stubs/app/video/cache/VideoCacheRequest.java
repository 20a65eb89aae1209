package app.video.cache;

/**
 * STAND-IN (the video player library's cache, see {@link VideoCacheManager}): a request to cache the video at a
 * URL under a key.
 */
public class VideoCacheRequest implements VideoCacheTask {
    private final String url;
    private final String cacheKey;

    public VideoCacheRequest(String url, String cacheKey) {
        this.url = url;
        this.cacheKey = cacheKey;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getCacheKey() {
        return cacheKey;
    }
}
