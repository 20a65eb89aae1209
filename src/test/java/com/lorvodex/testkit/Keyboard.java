package com.lorvodex.testkit;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

/** The soft keyboard as a device's keyboard uses it. */
public final class Keyboard {
    private Keyboard() {
    }

    /**
     * Presses the keyboard's enter key on the field: a keyboard shows the field's action key (Send, Search, Done ...)
     * and performs that action, but shows a plain enter key that types a new line when the field asks for one
     * (a multi-line field: the platform adds IME_FLAG_NO_ENTER_ACTION). The field's window must have focus.
     */
    public static void pressEnter(EditText field) {
        field.requestFocus();
        EditorInfo info = new EditorInfo();
        InputConnection input = field.onCreateInputConnection(info);
        int action = info.imeOptions & EditorInfo.IME_MASK_ACTION;
        if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0 || action == EditorInfo.IME_ACTION_NONE) {
            input.commitText("\n", 1);
        } else {
            input.performEditorAction(action);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
