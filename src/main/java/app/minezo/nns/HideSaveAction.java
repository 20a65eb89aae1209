/*
 * Hide callback for the save progress view: stops and clears NoteDetailPresenter's status polling
 * subscription, then hides the view.
 */
package app.minezo.nns;

import com.lorvodex.redview.widgets.SaveProgressView;

import app.core.utils.view.ViewUtils;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideSaveAction extends Lambda<Unit> implements Function0<Unit> {
    public final SaveProgressView progressView;
    public final NoteDetailPresenter presenter;

    public HideSaveAction(SaveProgressView saveProgressView, NoteDetailPresenter noteDetailPresenter) {
        super(0);
        this.progressView = saveProgressView;
        this.presenter = noteDetailPresenter;
    }

    @Override
    public Unit invoke() {
        hideSave();
        return Unit.INSTANCE;
    }

    public final void hideSave() {
        Disposable disposable = NoteDetailPresenter.getDisposable(this.presenter);
        if (!(disposable == null || disposable.isDisposed())) {
            disposable.dispose();
        }
        // Leaves any download started by saveDownloadedVideo running, so its listener can still
        // update or hide the view afterwards; CancelSaveAction is the variant that also cancels
        // it.
        NoteDetailPresenter.setDisposable(this.presenter, (Disposable) null);
        ViewUtils.hide(this.progressView);
    }
}
