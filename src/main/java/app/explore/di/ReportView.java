/*
 * Wraps the report screen's root LinearLayout. It exposes back-icon clicks from the action bar and
 * submit-button clicks as Observables, and sets the submit button's visibility and enabled state.
 * ReportController subscribes to the click streams and decides both states from the chosen type
 * and the filled evidence.
 */
package app.explore.di;

import android.widget.Button;
import android.widget.LinearLayout;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.acitonbar.ActionBarCommon;

import io.reactivex.Observable;

import kotlin.Unit;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;

public final class ReportView extends ViewPresenter<LinearLayout> {

    public ReportView(LinearLayout view) {
        super(view);
    }

    public final Observable<Unit> observeBackClicks() {
        return ((ActionBarCommon) getView().findViewById(R.id.reportBar)).getLeftIconClicks();
    }

    /**
     * The divider and the submit button are always shown or hidden together.
     */
    public final void setSubmitVisible(boolean visible) {
        ViewUtils.setVisible(
                getView().findViewById(R.id.submitDivider),
                visible,
                null,
                2,
                null);
        ViewUtils.setVisible(
                (Button) getView().findViewById(R.id.submitBtn),
                visible,
                null,
                2,
                null);
    }

    public final void setSubmitEnabled(boolean enable) {
        Button submitBtn = (Button) getView().findViewById(R.id.submitBtn);
        submitBtn.setEnabled(enable);
    }

    public final Observable<Unit> observeSubmitClicks() {
        return RxUtils.clicks((Button) getView().findViewById(R.id.submitBtn), 0L, 1, null);
    }
}
