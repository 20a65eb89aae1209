/*
 * One shared instance turns a failed report upload into a toast. It shows the server's own message
 * when the error is a ServerError with a non-empty message, and otherwise falls back to the
 * generic failure string.
 */
package app.explore.di;

import android.text.TextUtils;

import com.lorvodex.matrix.R;
import com.lorvodex.skynet.utils.ServerError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.core.widgets.toast.ToastUtils;

public final class ReportErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final static ReportErrorHandler INSTANCE = new ReportErrorHandler();

    public ReportErrorHandler() {
        super(1);
    }

    public Unit invoke(Throwable value) {
        this.showError(value);
        return Unit.INSTANCE;
    }

    public final void showError(Throwable it) {
        if ((it instanceof ServerError) && !TextUtils.isEmpty(it.getMessage())) {
            ToastUtils.showToast(it.getMessage());
        } else {
            ToastUtils.showToast(R.string.matrix_report_fail);
        }
    }

}
