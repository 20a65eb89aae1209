/*
 * Receives an upload's outcome: a failure code and message, progress, or the final URL.
 */
package app.chat.util2;

public interface UploadCallback {
    void onFailure(String errorCode, String errorMessage);

    void onProgress(long progress, long total);

    void onSuccess(String url);
}
