/*
 * Handles each DownloadTask emitted while NoteDetailPresenter polls for a saveable video, deciding
 * whether to poll again, give up, or start the file download. Polling repeats through
 * ProgressTickRunnable, which reads this handler's presenter, view, note id and save function to
 * resubscribe. For a ready task it checks storage write permission on the presenter's activity and
 * either downloads at once or asks first, with PermissionResultHandler finishing the flow.
 */
package app.minezo.nns;

import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.widgets.SaveProgressView;

import app.modules.widgets.permission.PermissionRequester;
import app.capa.model.DownloadTask;
import app.core.utils.view.ViewUtils;
import app.core.widgets.toast.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadStatusHandler extends Lambda<Unit> implements Function1<DownloadTask, Unit> {
    public final String noteId;
    public final Function1 saveVideoFunc;
    public final NoteDetailPresenter presenter;
    public final SaveProgressView progressView;

    public DownloadStatusHandler(NoteDetailPresenter noteDetailPresenter, SaveProgressView saveProgressView, String noteId, Function1 saveVideoFunc) {
        super(1);
        this.presenter = noteDetailPresenter;
        this.progressView = saveProgressView;
        this.noteId = noteId;
        this.saveVideoFunc = saveVideoFunc;
    }

    @Override
    public Unit invoke(DownloadTask downloadTask) {
        handleStatus(downloadTask);
        return Unit.INSTANCE;
    }

    public final void handleStatus(DownloadTask downloadTask) {
        Intrinsics.checkParameterIsNotNull(downloadTask, "it");
        // Statuses 0 and 1 poll again after a delay, 2 starts the download.
        int status = downloadTask.getStatus();
        // Status 0 and 1 skip this whole block and reach the progress check below; every status
        // other than 0, 1 and 2 fails at once with a toast.
        if (status != 0) {
            boolean hasPermission = false;
            if (status != 1) {
                if (status != 2) {
                    ToastUtils.show(R.string.matrix_video_feed_download_save_fail);
                    ViewUtils.hide(this.progressView);
                    return;
                }
                // A null activity leaves hasPermission false, and then no request can be made
                // either, so the method returns without further action.
                XhsActivity activity = this.presenter.getActivity();
                if (activity != null && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    hasPermission = true;
                }
                if (!hasPermission) {
                    XhsActivity requestActivity = this.presenter.getActivity();
                    if (requestActivity != null) {
                        // The answer arrives later in PermissionResultHandler, which keeps this
                        // task so it can start the download once the permission is granted.
                        PermissionRequester.request(requestActivity, kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}), 8, new PermissionResultHandler(this, downloadTask));
                        return;
                    }
                    return;
                }
                NoteDetailPresenter.accessSaveDownloadedVideo(this.presenter, downloadTask, this.progressView);
                return;
            }
        }
        // Progress doubles as the give-up budget: saveVideo starts it at 20 and each tick adds 2,
        // so if nothing else moves the bar, after 35 retries it reaches 90 and the next pending
        // status fails instead of polling again.
        if (this.progressView.getProgress() >= 90) {
            ToastUtils.show(R.string.matrix_video_feed_download_save_fail);
            ViewUtils.hide(this.progressView);
        } else {
            this.progressView.postDelayed(new ProgressTickRunnable(this), 1000);
        }
    }
}
