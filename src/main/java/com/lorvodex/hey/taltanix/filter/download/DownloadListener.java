/*
 * Receives task events; canStart lets DownloadTask.prepare refuse a task before it begins.
 */
package com.lorvodex.hey.taltanix.filter.download;

public interface DownloadListener<T extends DownloadTask> {
    void onProgress(T downloadTask);

    void onStart(T downloadTask);

    void onError(T downloadTask, String error);

    void onFinished(T downloadTask);

    boolean canStart(T downloadTask);
}
