package com.lorvodex.redview.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert dialog builder: an AppCompat alert dialog that follows the day/night theme of
 * its context.
 */
public class DMCAlertDialogBuilder extends AlertDialog.Builder {

    public DMCAlertDialogBuilder(Context context) {
        super(context);
    }

    public DMCAlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }
}
