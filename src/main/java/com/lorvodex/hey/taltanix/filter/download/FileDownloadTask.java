/*
 * File download whose completion is tracked by the finished flag.
 */
package com.lorvodex.hey.taltanix.filter.download;

public final class FileDownloadTask extends OkhttpDownloadTask {
    @Override
    public boolean isFinished() {
        return this.finished;
    }

    /**
     * Clears finished and resets the state to TOSTART so prepare will not refuse the task, then
     * runs execute again.
     */
    public final boolean restart() {
        this.finished = false;
        this.getInfo().setState(DownloadInfo.DownloadState.TOSTART);
        int result = this.execute();
        boolean restarted;
        if (result == 1) {
            this.getInfo().setState(DownloadInfo.DownloadState.STARTED);
            restarted = true;
        } else {
            restarted = false;
        }

        return restarted;
    }

    public FileDownloadTask(String url, String filePath, DownloadInfo info, String checkMd5, DownloadListener<DownloadTask> listener) {
        super(url, filePath, info, checkMd5, listener);
    }

    /**
     * Read by isFinished; while it is true, prepare refuses to start.
     */
    public boolean finished;
}
