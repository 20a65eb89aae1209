/*
 * No-argument callback that shows the reservation-failed toast. The controller passes the shared
 * instance as the denied callback when requesting calendar permission with notifications also off,
 * so a denial ends without reserving.
 */
package app.feed.leads.inject;

import com.lorvodex.matrix.R;

import app.core.widgets.toast.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReserveFailAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ReserveFailAction INSTANCE = new ReserveFailAction();

    public ReserveFailAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        invokeBody();
        return Unit.INSTANCE;
    }

    public final void invokeBody() {
        ToastUtils.show(R.string.matrix_note_nns_live_reserve_fail);
    }
}
