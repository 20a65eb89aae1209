/*
 * Wraps an EditText with a delete button and a label TextView, all inflated from a layout into
 * this FrameLayout. A TextWatcher shows the button only while the text is non-empty. Tapping the
 * button clears the text and then calls an optional click listener, and text changes are also
 * forwarded to an optional TextChangedListener. Most methods delegate straight to the inner
 * EditText, which exists only after initView, and both constructors run that.
 */
package com.lorvodex.matrix.profile.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvodex.matrix.R;

public class ClearableEditText extends FrameLayout {
    public ImageView deleteButton;
    public EditText editText;
    public OnClickListener clearTextListener;
    public TextChangedListener textChangedListener;
    public TextView leftTextView;

    /**
     * Gets the arguments of TextWatcher.onTextChanged and is called before afterTextChanged
     * updates the button.
     */
    public interface TextChangedListener {
        void onTextChanged(CharSequence charSequence, int start, int before, int count);
    }

    public ClearableEditText(Context context) {
        // Passes null attributes so initView still runs exactly once, through the two-argument
        // constructor.
        this(context, null);
    }

    public final void initView() {
        // Inflating with this as root attaches the layout's views as children, so the findViewById
        // calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.matrix_view_clearable_edittext, this);
        this.editText = (EditText) findViewById(R.id.text);
        this.deleteButton = (ImageView) findViewById(R.id.btn_delete);
        this.leftTextView = (TextView) findViewById(R.id.matrix_profile_text_1);
        // The watcher is added before the click listener, so clearing the text also hides the
        // button through afterTextChanged.
        this.editText.addTextChangedListener(new ClearTextWatcher());
        this.deleteButton.setOnClickListener(new OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // setText fires the watcher, so the TextChangedListener sees the clear and the
                // button is hidden before clearTextListener runs.
                ClearableEditText.this.editText.setText("");
                if (ClearableEditText.this.clearTextListener != null) {
                    ClearableEditText.this.clearTextListener.onClick(view);
                }
            }
        });
        // Starts hidden and appears only once a text change leaves at least one character.
        this.deleteButton.setVisibility(View.GONE);
    }

    public EditText getEditText() {
        return this.editText;
    }

    /**
     * Returns the same view as getEditText.
     */
    public EditText getEditTextView() {
        return this.editText;
    }

    public TextView getLeftTextView() {
        return this.leftTextView;
    }

    public String getText() {
        return this.editText.getText().toString();
    }

    public void setEditTextFocusable(boolean focusable) {
        this.editText.setFocusable(focusable);
    }

    public void setHintText(String hint) {
        this.editText.setHint(hint);
    }

    public void setImeOptions(int imeOptions) {
        this.editText.setImeOptions(imeOptions);
    }

    public void setOnClearTextListener(OnClickListener onClickListener) {
        this.clearTextListener = onClickListener;
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        this.editText.setOnEditorActionListener(onEditorActionListener);
    }

    public void setOnTextChangedListener(TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    public void setSelection(int index) {
        this.editText.setSelection(index);
    }

    public void setText(String text) {
        this.editText.setText(text);
        // Null or empty text skips the selection; otherwise the cursor moves to the end, so "abc"
        // puts it at 3.
        if (!TextUtils.isEmpty(text)) {
            this.editText.setSelection(text.length());
        }
    }

    public ClearableEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public void setHintText(int resId) {
        this.editText.setHint(resId);
    }

    public class ClearTextWatcher implements TextWatcher {
        public ClearTextWatcher() {
        }

        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable editable) {
            if (editable.length() > 0) {
                ClearableEditText.this.deleteButton.setVisibility(View.VISIBLE);
            } else {
                ClearableEditText.this.deleteButton.setVisibility(View.GONE);
            }
        }

        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (ClearableEditText.this.textChangedListener != null) {
                ClearableEditText.this.textChangedListener.onTextChanged(charSequence, start, before, count);
            }
        }
    }
}
