/*
 * Exposes the adapter's click subjects to the controller: coverClicks for cover taps, and
 * qrCodeClicks for taps reported on the adapter's cover-more subject.
 */
package profile.editcover.inject;

import app.widget.adapter.linker.BasePresenter;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

public final class EditCoverPresenter extends BasePresenter<CoverInfoAdapter> {
    public EditCoverPresenter(CoverInfoAdapter binder) {
        super(binder);
    }

    public final PublishSubject<CoverInfoAdapter.CoverClickInfo> coverClicks() {
        return getBinder().getCoverClickSubject();
    }

    /**
     * Backed by getCoverMoreSubject, so each event there makes the controller open the QR-code
     * route.
     */
    public final PublishSubject<Unit> qrCodeClicks() {
        return getBinder().getCoverMoreSubject();
    }
}
