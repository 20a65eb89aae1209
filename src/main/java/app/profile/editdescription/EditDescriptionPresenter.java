/*
 * Drives the edit-description screen's widgets. It shows or hides the notice, the remaining-count
 * label, the save button and the left close and cancel controls. It also toggles the soft keyboard
 * and turns editing of the description field on or off. Text edits reach callers as a stream of
 * TextContent values from textChanges. limitLines enforces at most four line breaks by deleting
 * the character before the cursor and swallowing editor actions once that limit is passed.
 */
package app.profile.editdescription;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.editinformation.editdescription.EditDescriptionView;

import app.capa.layout.keyboard.KeyboardUtils;
import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.theme.color.ColorUtils;
import app.core.widgets.toast.ToastUtils;
import app.core.utils.view.ViewUtils;
import io.reactivex.Observable;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EditDescriptionPresenter extends ViewPresenter<EditDescriptionView> {

    /**
     * Immutable snapshot of the description text emitted by textChanges; its content is never
     * null.
     */
    public static final class TextContent {
        public final CharSequence content;

        public TextContent(CharSequence charSequence) {
            Intrinsics.checkParameterIsNotNull(charSequence, "content");
            this.content = charSequence;
        }

        public final CharSequence getContent() {
            return this.content;
        }
    }

    public EditDescriptionPresenter(EditDescriptionView view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    /**
     * Null, empty or whitespace-only text hides the notice; anything else shows it with the text
     * unchanged. For example, "  " hides it, while " note" shows " note".
     */
    public final void showNotice(String noticeText) {
        if (noticeText == null || StringsKt.isBlank(noticeText)) {
            ViewUtils.hide((TextView)getView().findCachedView(R.id.editNoticeView));
            return;
        }
        ViewUtils.show((TextView)getView().findCachedView(R.id.editNoticeView));
        TextView textView = (TextView)getView().findCachedView(R.id.editNoticeView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.editNoticeView");
        textView.setText(noticeText);
    }

    /**
     * One flag sets cursor visibility, focusability and text selectability together, so false
     * leaves the field on screen but not editable through focus.
     */
    public final void setInputEnabled(boolean visible) {
        EditText editText = (EditText)getView().findCachedView(R.id.descEditText);
        Intrinsics.checkExpressionValueIsNotNull(editText, "view.descEditText");
        editText.setCursorVisible(visible);
        EditText editText2 = (EditText)getView().findCachedView(R.id.descEditText);
        Intrinsics.checkExpressionValueIsNotNull(editText2, "view.descEditText");
        editText2.setFocusable(visible);
        ((EditText)getView().findCachedView(R.id.descEditText)).setTextIsSelectable(visible);
    }

    public final void setRemainNumVisible(boolean visible) {
        if (visible) {
            ViewUtils.show((TextView)getView().findCachedView(R.id.remainNum));
        } else {
            ViewUtils.hide((TextView)getView().findCachedView(R.id.remainNum));
        }
    }

    /**
     * Enabled state, background drawable and text color change together in both branches, so the
     * button's look matches whether it accepts clicks.
     */
    public final void setSaveEnabled(boolean enabled) {
        if (enabled) {
            TextView textView = (TextView)getView().findCachedView(R.id.editRightSaveView);
            Intrinsics.checkExpressionValueIsNotNull(textView, "view.editRightSaveView");
            textView.setEnabled(true);
            TextView textView2 = (TextView)getView().findCachedView(R.id.editRightSaveView);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "view.editRightSaveView");
            textView2.setBackground(getView().getContext().getDrawable(R.drawable.matrix_edit_right_save_btn_bg));
            ((TextView)getView().findCachedView(R.id.editRightSaveView)).setTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhitePatch1));
            return;
        }
        TextView textView3 = (TextView)getView().findCachedView(R.id.editRightSaveView);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "view.editRightSaveView");
        textView3.setEnabled(false);
        TextView textView4 = (TextView)getView().findCachedView(R.id.editRightSaveView);
        Intrinsics.checkExpressionValueIsNotNull(textView4, "view.editRightSaveView");
        textView4.setBackground(getView().getContext().getDrawable(R.drawable.matrix_edit_right_unsave_btn_bg));
        ((TextView)getView().findCachedView(R.id.editRightSaveView)).setTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel4));
    }

    public final void setSaveVisible(boolean visible) {
        if (visible) {
            ViewUtils.show((TextView)getView().findCachedView(R.id.editRightSaveView));
        } else {
            ViewUtils.hide((TextView)getView().findCachedView(R.id.editRightSaveView));
        }
    }

    /**
     * The close icon and the cancel text are controlled separately, so callers choose which left
     * control appears.
     */
    public final void setLeftCloseVisible(boolean visible) {
        if (visible) {
            ViewUtils.show((ImageView)getView().findCachedView(R.id.editLeftCloseIcon));
        } else {
            ViewUtils.hide((ImageView)getView().findCachedView(R.id.editLeftCloseIcon));
        }
    }

    public final void setLeftCancelVisible(boolean visible) {
        if (visible) {
            ViewUtils.show((TextView)getView().findCachedView(R.id.editLeftCancelText));
        } else {
            ViewUtils.hide((TextView)getView().findCachedView(R.id.editLeftCancelText));
        }
    }

    /**
     * Shows or hides the soft keyboard for the description field. The view's context is passed
     * only when it is an Activity; otherwise KeyboardUtils receives null.
     */
    public final void toggleKeyboard(boolean isFocus) {
        // Stays null in either branch whenever the view's context is not an Activity instance.
        Context context = null;
        if (isFocus) {
            KeyboardUtils keyboard = KeyboardUtils.INSTANCE;
            Context context2 = getView().getContext();
            if (context2 instanceof Activity) {
                context = context2;
            }
            Activity activity = (Activity)context;
            EditText editText = (EditText)getView().findCachedView(R.id.descEditText);
            Intrinsics.checkExpressionValueIsNotNull(editText, "view.descEditText");
            keyboard.showKeyboard(activity, editText);
            return;
        }
        KeyboardUtils keyboard2 = KeyboardUtils.INSTANCE;
        Context context3 = getView().getContext();
        if (context3 instanceof Activity) {
            context = context3;
        }
        Activity activity2 = (Activity)context;
        EditText editText2 = (EditText)getView().findCachedView(R.id.descEditText);
        Intrinsics.checkExpressionValueIsNotNull(editText2, "view.descEditText");
        keyboard2.hideKeyboard(activity2, editText2);
    }

    /**
     * Enforces at most four line breaks, which is five lines. Example: typing a fifth newline
     * raises the count to 5, which is over 4. A toast then appears, editor actions are consumed,
     * and the character just before the cursor is deleted. When the break was typed at the cursor,
     * that is the new break, so the count returns to 4.
     */
    public final void limitLines(Editable editable) {
        // Count the line breaks in the current text
        int lineBreaks = 0;
        // A null editable counts as zero breaks and falls into the else branch.
        if (editable != null) {
            String text = editable.toString();
            for (int index = 0; index < text.length(); index++) {
                if (text.charAt(index) == '\n') {
                    lineBreaks++;
                }
            }
        }
        if (lineBreaks > 4) {
            if (editable != null) {
                ToastUtils.show(R.string.matrix_profile_sign_max_line);
                // Returning true from this listener consumes editor actions for as long as the
                // text is over the limit.
                getDescEditText().setOnEditorActionListener(ReturnTrueEditorListener.INSTANCE);
                int selectionStart = getDescEditText().getSelectionStart();
                // A selectionStart of 0 or less means nothing precedes the cursor, so nothing is
                // deleted; the guard also keeps the delete range non-negative.
                if (selectionStart > 0) {
                    editable.delete(selectionStart - 1, selectionStart);
                }
            }
        } else {
            // At four or fewer breaks, editor actions return to default handling, undoing the
            // consuming listener set above.
            getDescEditText().setOnEditorActionListener(ReturnFalseEditorListener.INSTANCE);
        }
    }

    /**
     * Skips the value the field holds at subscription, so only later edits are emitted, each
     * wrapped in a TextContent by TextContentMapper.
     */
    public final Observable<TextContent> textChanges() {
        EditText editText = (EditText)getView().findCachedView(R.id.descEditText);
        Intrinsics.checkExpressionValueIsNotNull(editText, "view.descEditText");
        Observable<TextContent> map = com.jakewharton.rxbinding3.widget.RxTextView.textChanges(editText).skipInitialValue().map(TextContentMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(map, "view.descEditText.textCh\u2026nputContent(it)\n        }");
        return map;
    }

    /**
     * These getters null-check the widget, so a missing view id fails here with an exception
     * instead of later where the widget is used.
     */
    public final TextView getRemainNum() {
        TextView textView = (TextView)getView().findCachedView(R.id.remainNum);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.remainNum");
        return textView;
    }

    public final TextView getLeftCancelText() {
        TextView textView = (TextView)getView().findCachedView(R.id.editLeftCancelText);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.editLeftCancelText");
        return textView;
    }

    public final ImageView getLeftCloseIcon() {
        ImageView imageView = (ImageView)getView().findCachedView(R.id.editLeftCloseIcon);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "view.editLeftCloseIcon");
        return imageView;
    }

    public final EditText getDescEditText() {
        EditText editText = (EditText)getView().findCachedView(R.id.descEditText);
        Intrinsics.checkExpressionValueIsNotNull(editText, "view.descEditText");
        return editText;
    }

    public final TextView getDescTitle() {
        TextView textView = (TextView)getView().findCachedView(R.id.descTitle);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.descTitle");
        return textView;
    }

    public final TextView getSaveView() {
        TextView textView = (TextView)getView().findCachedView(R.id.editRightSaveView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.editRightSaveView");
        return textView;
    }
}
