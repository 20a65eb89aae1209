/*
 * Runs the save-video-to-album flow for a note. saveVideo prepares the progress view and, after a
 * one-second delay, starts polling: the save function's observable is subscribed with
 * DownloadStatusHandler, which retries, fails or calls saveDownloadedVideo to fetch the file into
 * the camera folder and register it with the media scanner. The current subscription and the
 * file's URL live in mutable fields that the cancel and hide actions, the status handler and the
 * retry runnable reach through the static accessors. The order is saveVideo, then downloadVideo
 * one or more times, then saveDownloadedVideo.
 */
package app.minezo.nns;

import android.media.MediaScannerConnection;

import com.uber.autodispose.ScopeProvider;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.redview.widgets.SaveProgressView;

import app.common.storage.FileDirs;
import app.module.common.storage.StorageDir;
import core.app.base.utils.download.DownloadConfig;
import core.app.downloader.api.DownloadListener;
import app.capa.model.DownloadTask;
import com.lorvodex.utils.core.NetworkUtils;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import app.core.widgets.toast.ToastUtils;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoteDetailPresenter {
    public final XhsActivity activity;
    /**
     * Latest polling subscription; replaced on each downloadVideo call and disposed and cleared by
     * the cancel and hide actions.
     */
    public Disposable disposable;
    /**
     * Set only when the file download starts, so while still polling it is null or holds the URL
     * of an earlier save.
     */
    public String downloadUrl;
    public final ScopeProvider provider;

    public NoteDetailPresenter(XhsActivity xhsActivity, ScopeProvider scopeProvider) {
        Intrinsics.checkParameterIsNotNull(scopeProvider, "provider");
        this.activity = xhsActivity;
        this.provider = scopeProvider;
    }

    /**
     * Static accessors used by the lambda and runnable classes in this package to reach the shared
     * state and the individual save steps.
     */
    public static final Disposable getDisposable(NoteDetailPresenter presenter) {
        return presenter.disposable;
    }

    public static final void accessScanMedia(NoteDetailPresenter presenter, String path) {
        presenter.scanMedia(path);
    }

    public static final void accessDownloadVideo(NoteDetailPresenter presenter, String noteId, SaveProgressView saveProgressView, Function1<? super String, ? extends io.reactivex.Observable<DownloadTask>> saveVideoFunc) {
        presenter.downloadVideo(noteId, saveProgressView, saveVideoFunc);
    }

    public static final void accessSaveDownloadedVideo(NoteDetailPresenter presenter, DownloadTask downloadTask, SaveProgressView saveProgressView) {
        presenter.saveDownloadedVideo(downloadTask, saveProgressView);
    }

    public static final void setDisposable(NoteDetailPresenter presenter, Disposable disposable) {
        presenter.disposable = disposable;
    }

    public static final String getDownloadUrl(NoteDetailPresenter presenter) {
        return presenter.downloadUrl;
    }

    public final XhsActivity getActivity() {
        return this.activity;
    }

    public final void saveVideo(final SaveProgressView saveProgressView, final NoteFeed noteFeed, final Function1<? super String, ? extends io.reactivex.Observable<DownloadTask>> saveVideoFunc) {
        Intrinsics.checkParameterIsNotNull(saveProgressView, "progressView");
        Intrinsics.checkParameterIsNotNull(noteFeed, "data");
        Intrinsics.checkParameterIsNotNull(saveVideoFunc, "saveVideoFunc");
        if (!NetworkUtils.isConnected()) {
            ToastUtils.show(R.string.matrix_net_connection_ex);
            return;
        }
        ViewUtils.show(saveProgressView);
        saveProgressView.reset();
        String string = saveProgressView.getContext().getString(R.string.red_view_saving_album);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.red_view_saving_album)");
        saveProgressView.setProgressingTitle(string);
        String string2 = saveProgressView.getContext().getString(R.string.red_view_saving_success);
        Intrinsics.checkExpressionValueIsNotNull(string2, "context.getString(R.stri….red_view_saving_success)");
        saveProgressView.setSuccessMainTitle(string2);
        String string3 = saveProgressView.getContext().getString(R.string.red_view_saving_success_sub_title);
        Intrinsics.checkExpressionValueIsNotNull(string3, "context.getString(R.stri…saving_success_sub_title)");
        saveProgressView.setSuccessSubTitle(string3);
        // Both callbacks hold this presenter rather than a subscription, so they dispose whichever
        // subscription is current when the user cancels or hides.
        saveProgressView.setCancelFunc(new CancelSaveAction(saveProgressView, this));
        saveProgressView.setHideFunc(new HideSaveAction(saveProgressView, this));
        ViewUtils.show(saveProgressView);
        // After a one-second pause the bar jumps to 20, the base for the 2-per-tick retries in
        // DownloadStatusHandler, and polling begins for the note's id.
        saveProgressView.postDelayed(new Runnable() {
            @Override
            public final void run() {
                saveProgressView.updateProgress(20);
                accessDownloadVideo(NoteDetailPresenter.this, noteFeed.getId(), saveProgressView, saveVideoFunc);
            }
        }, 1000);
    }

    public final void scanMedia(String path) {
        // Registers the saved file with the media scanner so it shows up in the gallery; no MIME
        // types or completion callback are given.
        MediaScannerConnection.scanFile(this.activity, new String[]{path}, null, null);
    }

    public final void downloadVideo(String noteId, SaveProgressView saveProgressView, Function1<? super String, ? extends io.reactivex.Observable<DownloadTask>> saveVideoFunc) {
        // Each call subscribes afresh and overwrites the stored disposable; status emissions go to
        // DownloadStatusHandler and errors to DownloadErrorHandler, both bound to the same
        // progress view.
        this.disposable = RxUtils.subscribeWithProvider(saveVideoFunc.invoke(noteId), this.provider, new DownloadStatusHandler(this, saveProgressView, noteId, saveVideoFunc), new DownloadErrorHandler(saveProgressView));
    }

    public final void saveDownloadedVideo(DownloadTask downloadTask, final SaveProgressView saveProgressView) {
        String dirPath;
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            dirPath = FileDirs.getDirPath(xhsActivity, StorageDir.EXTERNAL_DCIM_CAMERA);
        } else {
            dirPath = null;
        }
        // The file name is video_ plus the current time in milliseconds and .mp4, so saves made at
        // different milliseconds get distinct files.
        StringBuilder builder = new StringBuilder();
        builder.append("/video_");
        builder.append(System.currentTimeMillis());
        builder.append(".mp4");
        final String filePath = Intrinsics.stringPlus(dirPath, builder.toString());
        // Stored so CancelSaveAction can cancel this download by URL.
        this.downloadUrl = downloadTask.getDownloadUrl();
        // Captured once before the download starts, so later updates to the bar don't change the
        // base that onProgress scales from.
        final int progress = saveProgressView.getProgress();
        DownloadConfig.INSTANCE.download(downloadTask.getDownloadUrl(), null, filePath, new DownloadListener() {
            @Override
            public void onCancel() {
                // Cancel, byte-count progress and start keep the listener's default behaviour;
                // only errors, percentages and completion touch the view.
                DownloadListener.DefaultImpls.onCancel(this);
            }

            @Override
            public void onError(String message) {
                // A failed file download shows the same failure toast as the polling path and
                // hides the bar.
                ToastUtils.show(R.string.matrix_video_feed_download_save_fail);
                ViewUtils.hide(saveProgressView);
            }

            @Override
            public void onFinished(String path) {
                // Completion forces 100 even if the last percentage was lower, switches the view
                // to its success titles and scans the path built above, not the one passed in.
                saveProgressView.updateProgress(100);
                saveProgressView.showSuccess();
                accessScanMedia(NoteDetailPresenter.this, filePath);
            }

            @Override
            public void onProgress(int percent) {
                // Spreads the download progress over the part of the bar that is still left.
                SaveProgressView view = saveProgressView;
                int start = progress;
                // Example: from a start of 60, a 50% report gives 60 + (int)(40 * 0.5) = 80 and
                // 100% gives exactly 100; the cast truncates, so 33% gives 60 + 13 = 73.
                view.updateProgress(start + (int) ((100 - start) * (percent / 100.0)));
            }

            @Override
            public void onProgress(long current, long total) {
                DownloadListener.DefaultImpls.onProgress(this, current, total);
            }

            @Override
            public void onStart() {
                DownloadListener.DefaultImpls.onStart(this);
            }
        });
    }
}
