/*
 * Dialog button listener that shows the reservation-failed toast. The notification settings dialog
 * uses it for its negative button, so declining to open settings is reported as a failure.
 */
package app.feed.leads.inject;

import android.content.DialogInterface;

import com.lorvodex.matrix.R;

import app.core.widgets.toast.ToastUtils;

public final class ReserveFailClickListener implements DialogInterface.OnClickListener {
    public static final ReserveFailClickListener INSTANCE = new ReserveFailClickListener();

    public final void onClick(DialogInterface dialogInterface, int i2) {
        ToastUtils.show(R.string.matrix_note_nns_live_reserve_fail);
    }
}
