package app.device;

/** Tells photos from videos by their MIME type ("image/jpeg", "video/mp4", ...); null is neither. */
public final class MediaTypeUtils {
    private MediaTypeUtils() {
    }

    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
