package app.comment.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.core.widgets.toast.ToastUtils;
import lib.app.utils.screen.ScreenUtils2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps an EditText at or below maxLength by trimming the overflowing part of each insertion.
 */
public final class CommentLengthLimiter {
    public static final void limitCharacterLength(@NotNull EditText editText, final int maxLength, @Nullable final View tipView) {
        editText.addTextChangedListener(new TextWatcher() {
            public int beforeLength;
            public int changeStart;
            public int changeCount;

            public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
                // Remembered before the edit.
                beforeLength = s.length();
            }

            public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
                changeStart = start;
                changeCount = count;
            }

            public void afterTextChanged(@NotNull Editable s) {
                int newLength = s.length();
                if (newLength > maxLength) {
                    int addCount = changeCount;
                    // Cut away the part of the inserted text that goes beyond maxLength.
                    int deleteHeadIndex = ((addCount - (newLength - maxLength)) + changeStart);
                    int deleteIndex = (addCount + changeStart);
                    // A negative start would make delete throw, so the edit is left untouched.
                    if (deleteHeadIndex < 0) {
                        return;
                    }
                    // A character of two UTF-16 units (an emoji) that does not fit goes whole, not half of it.
                    if (deleteHeadIndex > 0 && Character.isHighSurrogate(s.charAt(deleteHeadIndex - 1))) {
                        deleteHeadIndex--;
                    }
                    if (deleteIndex >= deleteHeadIndex) {
                        // setText fires this watcher again, but the text is now within the limit,
                        // so nothing more is cut.
                        editText.setText(s.delete(deleteHeadIndex, deleteIndex));
                        editText.setSelection(deleteHeadIndex);
                        View view = tipView;
                        // The toast is shown above the tip view while that view is visible.
                        ToastUtils.show("评论字数限制在300字以下", null, (((view != null && view.getVisibility() == View.VISIBLE) ? ScreenUtils2.dpToPx(140.0f) : ScreenUtils2.dpToPx(185.0f)) + ((view != null && view.getVisibility() == View.VISIBLE) ? view.getMeasuredHeight() : 0)));
                    }
                }
            }
        });
    }
}
