package com.lorvodex.redview.richtext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text input for comments, chat and announcements: an edit text that inserts text
 * (emoji, tags such as "@name ") at the cursor, replacing any selection.
 */
public class RichEditTextPro extends AppCompatEditText {

    public RichEditTextPro(Context context) {
        super(context);
    }

    public RichEditTextPro(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditTextPro(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Puts text in place of the selection (or at the cursor) and moves the cursor after it. */
    public void insertText(CharSequence text) {
        Editable editable = getEditableText();
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        if (start > editable.length()) {
            start = end = editable.length();
        }
        editable.replace(start, end, text);
        setSelection(Math.min(start + text.length(), editable.length()));
    }

    /** Told when the user types one of the tag keys ("@" or "#"): the key and where it was typed. */
    public interface OnRichKeyInputedListener {
        void onRichKeyInputed(String key, int position);
    }

    /**
     * Watches the typing: a single "@" or "#" typed (not pasted with other text) is reported to
     * listener.
     */
    public void setOnRichKeyInputedListener(final OnRichKeyInputedListener listener) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && before == 0 && start < s.length()) {
                    char c = s.charAt(start);
                    if (c == '@' || c == '#') {
                        listener.onRichKeyInputed(String.valueOf(c), start);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Inserts a tag such as "@name ": the tag character (unless the user has just typed it), the
     * tag's text and a space that ends it.
     */
    public void insertTagText(String tag, char tagChar) {
        Editable editable = getEditableText();
        int cursor = Math.min(Math.max(0, getSelectionStart()), editable.length());
        boolean typed = cursor > 0 && editable.charAt(cursor - 1) == tagChar;
        insertText((typed ? "" : String.valueOf(tagChar)) + tag + " ");
    }

    /** The typed text as plain text (what a sent comment or danmaku carries). */
    public String getSimpleText() {
        return getText() == null ? "" : getText().toString();
    }
}
