/*
 * An abstract XhsDialog base whose constructors only decide which theme resource reaches the
 * superclass.
 */
package com.lorvodex.matrix.v2.base;

import android.content.Context;

import com.lorvodex.foundation.framework.v2.dialog.XhsDialog;
import com.lorvodex.redview.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.theme.DarkModeUtils;

public abstract class MatrixDialog extends XhsDialog {
    public MatrixDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    // Bit 2 of mask picks the theme from the current mode.
    public MatrixDialog(Context context, int themeResId, int mask, DefaultConstructorMarker marker) {
        // With bit 2 set, light mode gives the Alert_Light style and any other mode gives
        // Alert_Dark. Without that bit, for example mask 0, themeResId passes through unchanged.
        this(context, (mask & 2) != 0 ? DarkModeUtils.isLightMode(context) ? R.style.DarkModeCompatDialogTheme_Alert_Light : R.style.DarkModeCompatDialogTheme_Alert_Dark : themeResId);
    }
}
