package core.app.downloader.api;

/**
 * What a download reports, on the downloader's thread; every step is optional to handle.
 * {@link DefaultImpls} holds the default steps for implementers that call them by that name.
 */
public interface DownloadListener {
    default void onStart() {
    }

    /** Percent done, 0..100. */
    default void onProgress(int progress) {
    }

    default void onProgress(long current, long total) {
    }

    /** The path of the downloaded file. */
    default void onFinished(String path) {
    }

    default void onError(String message) {
    }

    default void onCancel() {
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onStart(DownloadListener listener) {
        }

        public static void onProgress(DownloadListener listener, int progress) {
        }

        public static void onProgress(DownloadListener listener, long current, long total) {
        }

        public static void onFinished(DownloadListener listener, String path) {
        }

        public static void onError(DownloadListener listener, String message) {
        }

        public static void onCancel(DownloadListener listener) {
        }
    }
}
