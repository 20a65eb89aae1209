/*
 * Error callback for the status polling subscription started in NoteDetailPresenter.downloadVideo:
 * any failure just hides the save progress view.
 */
package app.minezo.nns;

import com.lorvodex.redview.widgets.SaveProgressView;

import app.core.utils.view.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final SaveProgressView progressView;

    public DownloadErrorHandler(SaveProgressView saveProgressView) {
        super(1);
        this.progressView = saveProgressView;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        handleError(throwable);
        return Unit.INSTANCE;
    }

    public final void handleError(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "it");
        // No toast is shown here, unlike the failure paths in DownloadStatusHandler, and the error
        // itself is dropped.
        ViewUtils.hide(this.progressView);
    }
}
