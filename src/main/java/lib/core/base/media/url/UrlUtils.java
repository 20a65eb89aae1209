package lib.core.base.media.url;

/**
 * Media URL variants (written from its caller, the follow feed's video card: convert(url, 1) for the video,
 * convert(url, 4) for each of its quality variants). Guess: the flag asks the media CDN for a variant of the file
 * (which the backend stand-in does not have), so the URL is used as it is.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static String convert(String url, int flag) {
        return url;
    }
}
