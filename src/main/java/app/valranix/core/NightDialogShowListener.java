/*
 * Once the night dialog is shown, replaces its positive button's click handling. A tap then opens
 * the teenager password route through Routers with the stored context, instead of the dialog's
 * default dismiss.
 */
package app.valranix.core;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lorvodex.android.xhscomm.router.Routers;

public final class NightDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Context context;

    public NightDialogShowListener(AlertDialog alertDialog, Context context) {
        this.dialog = alertDialog;
        this.context = context;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // getButton(-1) is the positive button; its view is only reliably available once the
        // dialog is shown, which is why this runs in onShow.
        this.dialog.getButton(-1).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Routers.build("xhsdiscover://rn/app-settings/teenager/password/2?source=native").open(NightDialogShowListener.this.context);
            }
        });
    }
}
