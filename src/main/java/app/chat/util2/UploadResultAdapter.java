/*
 * Translates uploader library results into UploadCallback calls, and does nothing when the
 * callback is null.
 */
package app.chat.util2;

import com.lorvodex.uploader.api.UploaderResult;
import com.lorvodex.uploader.api.UploaderResultListener;

public final class UploadResultAdapter implements UploaderResultListener {
    public final UploadCallback listener;

    public UploadResultAdapter(UploadCallback listener) {
        this.listener = listener;
    }

    public void onFailed(String errorCode, String errorMessage) {
        UploadCallback callback = this.listener;
        if (callback != null) {
            // A null code or message is replaced by a fixed default, so the callback gets non-null
            // strings from this path.
            if (errorCode == null) {
                errorCode = "uploadError";
            }
            if (errorMessage == null) {
                errorMessage = "none";
            }
            callback.onFailure(errorCode, errorMessage);
        }
    }

    /**
     * The long cast truncates, so 0.999 reports 99 of 100, not 100.
     */
    public void onProgress(double progress) {
        UploadCallback callback = this.listener;
        if (callback != null) {
            // The fraction is scaled to hundredths and reported against a total of 100, so 0.75
            // becomes 75 of 100.
            callback.onProgress((long) (progress * 100), 100);
        }
    }

    public void onSuccess(UploaderResult uploaderResult) {
        // A null result is ignored, so neither onSuccess nor onFailure reaches the callback for
        // it.
        if (uploaderResult != null) {
            UploadCallback callback = this.listener;
            if (callback != null) {
                callback.onSuccess(uploaderResult.accessUrl);
            }
        }
    }
}
