/*
 * Cancel callback for the save progress view: stops the status polling subscription held by
 * NoteDetailPresenter, clears it, cancels the file download by its URL and hides the view.
 */
package app.minezo.nns;

import com.lorvodex.redview.widgets.SaveProgressView;

import core.app.base.utils.download.DownloadConfig;
import app.core.utils.view.ViewUtils;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelSaveAction extends Lambda<Unit> implements Function0<Unit> {
    public final SaveProgressView progressView;
    public final NoteDetailPresenter presenter;

    public CancelSaveAction(SaveProgressView saveProgressView, NoteDetailPresenter noteDetailPresenter) {
        super(0);
        this.progressView = saveProgressView;
        this.presenter = noteDetailPresenter;
    }

    @Override
    public Unit invoke() {
        cancelSave();
        return Unit.INSTANCE;
    }

    public final void cancelSave() {
        Disposable disposable = NoteDetailPresenter.getDisposable(this.presenter);
        // Disposes only a live subscription; null or already disposed ones are skipped, and the
        // field is cleared either way so later checks see no pending poll.
        if (!(disposable == null || disposable.isDisposed())) {
            disposable.dispose();
        }
        NoteDetailPresenter.setDisposable(this.presenter, (Disposable) null);
        // Uses the URL stored by saveDownloadedVideo; unlike HideSaveAction, this also stops a
        // file download that is already running.
        DownloadConfig.INSTANCE.cancel(NoteDetailPresenter.getDownloadUrl(this.presenter));
        ViewUtils.hide(this.progressView);
    }
}
