/*
 * Starts an asynchronous upload with retry from a local file and relays the results through an
 * UploadResultAdapter.
 */
package app.chat.util2;

import com.lorvodex.uploader.api.RobusterClient;

public final class FileUploader {
    public final void uploadFile(String filePath, String cosPath, UploadCallback listener) {
        new RobusterClient(5, "im").uploadFileAsyncWithRetry(filePath, cosPath, new UploadResultAdapter(listener));
    }
}
