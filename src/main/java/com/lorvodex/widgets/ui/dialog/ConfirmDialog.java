/*
 * Builds its layout in code on creation: the title, the message, then the cancel and confirm
 * buttons in a vertical column. The three callbacks are Kotlin function values. onShow and the
 * cancel path are wired as dialog listeners in the constructor, and the button handlers are
 * attached in onCreate. A button tap dismisses the dialog first and then runs its callback.
 */
package com.lorvodex.widgets.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog with a title, a message and two buttons (as login/welcome OldUserCheckHandler uses it):
 * onShow runs when it shows, onConfirm on the confirm button, onCancel on the cancel button or when
 * it is cancelled (back, outside).
 */
public class ConfirmDialog extends Dialog {
    private final String title;
    private final String message;
    private final String confirmText;
    private final String cancelText;
    private final Function0<Unit> onConfirm;
    private final Function0<Unit> onCancel;

    public ConfirmDialog(Context context, String title, String message, String confirmText, String cancelText,
                         Function0<Unit> onShow, Function0<Unit> onConfirm, Function0<Unit> onCancel) {
        super(context);
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        // None of the callbacks may be null, because each is invoked without a check.
        setOnShowListener(dialog -> onShow.invoke());
        setOnCancelListener(dialog -> onCancel.invoke());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        content.addView(titleView);
        TextView messageView = new TextView(getContext());
        messageView.setText(message);
        content.addView(messageView);
        Button cancel = new Button(getContext());
        cancel.setText(cancelText);
        cancel.setOnClickListener(v -> {
            // dismiss does not fire the cancel listener, so onCancel is called here directly and
            // runs once per tap.
            dismiss();
            onCancel.invoke();
        });
        content.addView(cancel);
        Button confirm = new Button(getContext());
        confirm.setText(confirmText);
        confirm.setOnClickListener(v -> {
            dismiss();
            onConfirm.invoke();
        });
        content.addView(confirm);
        setContentView(content);
    }
}
