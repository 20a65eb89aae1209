/*
 * Finishes a ready download once the storage permission prompt answers: a grant goes straight to
 * saveDownloadedVideo with the task DownloadStatusHandler received, and a refusal shows the save
 * failure toast and hides the progress view.
 */
package app.minezo.nns;

import com.lorvodex.matrix.R;

import app.capa.model.DownloadTask;
import app.core.utils.view.ViewUtils;
import app.modules.utils.permission.PermissionResult;
import app.core.widgets.toast.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionResultHandler extends Lambda<Unit> implements Function1<PermissionResult, Unit> {
    public final DownloadStatusHandler handler;
    public final DownloadTask task;

    public PermissionResultHandler(DownloadStatusHandler downloadStatusHandler, DownloadTask downloadTask) {
        super(1);
        this.handler = downloadStatusHandler;
        this.task = downloadTask;
    }

    @Override
    public Unit invoke(PermissionResult permissionResult) {
        handlePermission(permissionResult);
        return Unit.INSTANCE;
    }

    public final void handlePermission(PermissionResult permissionResult) {
        // A null result is ignored, leaving the view as it was.
        if (permissionResult != null) {
            if (permissionResult.isGranted()) {
                NoteDetailPresenter noteDetailPresenter = this.handler.presenter;
                DownloadTask downloadTask = this.task;
                // Calls the presenter directly instead of the static accessor; the base progress
                // captured there is whatever polling had reached when the task became ready.
                noteDetailPresenter.saveDownloadedVideo(downloadTask, this.handler.progressView);
                return;
            }
            ToastUtils.show(R.string.matrix_video_feed_download_save_fail);
            ViewUtils.hide(this.handler.progressView);
        }
    }
}
