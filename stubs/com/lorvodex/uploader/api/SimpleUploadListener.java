package com.lorvodex.uploader.api;

/**
 * STAND-IN (uploader SDK, see {@link RobusterClient}): what a single-file upload of {@link SimpleFileUploader}
 * reports, on the uploader's thread: progress from 0 to 1, then the stored file's id, URL and size (and
 * onComplete), or the error.
 */
public interface SimpleUploadListener {
    void onFailed(String errCode, String errMsg);

    void onComplete();

    void onProgress(double progress);

    void onSuccess(String fileId, String downloadUrl, int fileSize);
}
