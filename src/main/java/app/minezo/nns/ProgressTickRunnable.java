/*
 * Delayed retry step posted by DownloadStatusHandler: raises the progress bar by 2 and polls again
 * with the same note id and save function.
 */
package app.minezo.nns;

import com.lorvodex.redview.widgets.SaveProgressView;

public final class ProgressTickRunnable implements Runnable {
    public final DownloadStatusHandler handler;

    public ProgressTickRunnable(DownloadStatusHandler downloadStatusHandler) {
        this.handler = downloadStatusHandler;
    }

    @Override
    public final void run() {
        SaveProgressView progressView = this.handler.progressView;
        progressView.updateProgress(progressView.getProgress() + 2);
        NoteDetailPresenter noteDetailPresenter = this.handler.presenter;
        String noteId = this.handler.noteId;
        // This creates a new subscription that replaces the presenter's stored disposable.
        noteDetailPresenter.downloadVideo(noteId, this.handler.progressView, this.handler.saveVideoFunc);
    }
}
