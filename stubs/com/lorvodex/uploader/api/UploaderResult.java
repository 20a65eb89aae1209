package com.lorvodex.uploader.api;

/**
 * STAND-IN (uploader SDK, see {@link RobusterClient}): the result of a finished upload, the URL the stored file
 * is reached at.
 */
public class UploaderResult {
    public final String accessUrl;

    public UploaderResult(String accessUrl) {
        this.accessUrl = accessUrl;
    }
}
