/*
 * Callbacks for one download's start, progress, result string, error and cancellation.
 */
package com.lorvodex.hey.taltanix.filter.download;

public interface DownloadCallback {


    void onStart();


    void onProgress(int progress);


    void onFinished(String result);


    void onError(String error);


    void onCancel();
}
