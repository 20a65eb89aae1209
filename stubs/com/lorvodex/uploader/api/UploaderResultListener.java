package com.lorvodex.uploader.api;

/**
 * STAND-IN (uploader SDK, see {@link RobusterClient}): what an upload reports, on the uploader's thread.
 */
public interface UploaderResultListener {
    void onSuccess(UploaderResult result);

    void onFailed(String errCode, String errMsg);

    void onProgress(double progress);
}
