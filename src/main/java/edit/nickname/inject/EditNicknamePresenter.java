/*
 * Drives the edit-name screen's widgets for its controller. It shows, hides, enables and restyles
 * the cancel text, close icon, save button, tip line, remaining-count label and toast, and exposes
 * the name field and its edits. Every access goes through the view's findCachedViewById, so each
 * method looks the widget up again instead of keeping a reference. Typing reaches callers as an
 * Observable of Content values from nameChanges, while toggleKeyboard and setNameEditable control
 * how the field takes input.
 */
package edit.nickname.inject;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.theme.color.ColorUtils;
import app.core.utils.view.ViewUtils;
import app.capa.layout.keyboard.KeyboardUtils;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.editinformation.editnickname.EditNewNameView;

import io.reactivex.Observable;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EditNicknamePresenter extends ViewPresenter<EditNewNameView> {
    public EditNicknamePresenter(EditNewNameView editNewNameView) {
        super(editNewNameView);
        Intrinsics.checkParameterIsNotNull(editNewNameView, "view");
    }

    /**
     * Visibility goes through ViewUtils show or hide; the other visibility setters below follow
     * the same pattern for their own widget.
     */
    public final void setCancelVisible(boolean visible) {
        if (visible) {
            ViewUtils.show((TextView) getView().findCachedViewById(R.id.editLeftCancelText));
        } else {
            ViewUtils.hide((TextView) getView().findCachedViewById(R.id.editLeftCancelText));
        }
    }

    public final void setSaveVisible(boolean visible) {
        if (visible) {
            ViewUtils.show((TextView) getView().findCachedViewById(R.id.editRightSaveView));
        } else {
            ViewUtils.hide((TextView) getView().findCachedViewById(R.id.editRightSaveView));
        }
    }

    /**
     * Besides the enabled flag, this swaps the background and text color. Enabled uses the save
     * background with white text; disabled uses the unsave background with gray level 4 text.
     */
    public final void setSaveEnabled(boolean enabled) {
        if (enabled) {
            TextView textView = (TextView) getView().findCachedViewById(R.id.editRightSaveView);
            Intrinsics.checkExpressionValueIsNotNull(textView, "view.editRightSaveView");
            textView.setEnabled(true);
            TextView textView2 = (TextView) getView().findCachedViewById(R.id.editRightSaveView);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "view.editRightSaveView");
            textView2.setBackground(getView().getContext().getDrawable(R.drawable.matrix_edit_right_save_btn_bg));
            ((TextView) getView().findCachedViewById(R.id.editRightSaveView)).setTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhitePatch1));
            // The early return stops the disabled styling below from overwriting the enabled
            // state.
            return;
        }
        TextView textView3 = (TextView) getView().findCachedViewById(R.id.editRightSaveView);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "view.editRightSaveView");
        textView3.setEnabled(false);
        TextView textView4 = (TextView) getView().findCachedViewById(R.id.editRightSaveView);
        Intrinsics.checkExpressionValueIsNotNull(textView4, "view.editRightSaveView");
        textView4.setBackground(getView().getContext().getDrawable(R.drawable.matrix_edit_right_unsave_btn_bg));
        ((TextView) getView().findCachedViewById(R.id.editRightSaveView)).setTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel4));
    }

    /**
     * Getters return the widget itself after a non-null check, so callers can attach listeners; a
     * missing widget fails here with an exception that names the view field.
     */
    public final TextView getCancelText() {
        TextView textView = (TextView) getView().findCachedViewById(R.id.editLeftCancelText);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.editLeftCancelText");
        return textView;
    }

    public final ImageView getCloseIcon() {
        ImageView imageView = (ImageView) getView().findCachedViewById(R.id.editLeftCloseIcon);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "view.editLeftCloseIcon");
        return imageView;
    }

    public final void setCloseIconVisible(boolean visible) {
        if (visible) {
            ViewUtils.show((ImageView) getView().findCachedViewById(R.id.editLeftCloseIcon));
        } else {
            ViewUtils.hide((ImageView) getView().findCachedViewById(R.id.editLeftCloseIcon));
        }
    }

    public final TextView getSaveView() {
        TextView textView = (TextView) getView().findCachedViewById(R.id.editRightSaveView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.editRightSaveView");
        return textView;
    }

    /**
     * Keeps the name on one line by scrolling sideways instead of wrapping. Unlike most methods
     * here, it skips the null check, so a missing field throws NullPointerException on the first
     * call.
     */
    public final void setSingleLine() {
        EditText editText = (EditText) getView().findCachedViewById(R.id.editNameEditTv);
        editText.setHorizontallyScrolling(true);
        editText.setMaxLines(1);
    }

    public final void setBottomTipsVisible(boolean visible) {
        if (visible) {
            ViewUtils.show((TextView) getView().findCachedViewById(R.id.editNameBottomTips));
        } else {
            ViewUtils.hide((TextView) getView().findCachedViewById(R.id.editNameBottomTips));
        }
    }

    public final EditText getNameEditText() {
        EditText editText = (EditText) getView().findCachedViewById(R.id.editNameEditTv);
        Intrinsics.checkExpressionValueIsNotNull(editText, "view.editNameEditTv");
        return editText;
    }

    /**
     * Label for the remaining-count text. This class only exposes and toggles it; the caller sets
     * its content.
     */
    public final TextView getRemainNumView() {
        TextView textView = (TextView) getView().findCachedViewById(R.id.remainNum);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.remainNum");
        return textView;
    }

    public final void setRemainNumVisible(boolean visible) {
        if (visible) {
            ViewUtils.show((TextView) getView().findCachedViewById(R.id.remainNum));
        } else {
            ViewUtils.hide((TextView) getView().findCachedViewById(R.id.remainNum));
        }
    }

    /**
     * Cursor, focusability and selectability change together; with false, the text stays visible
     * but cannot be focused or selected.
     */
    public final void setNameEditable(boolean editable) {
        EditText editText = (EditText) getView().findCachedViewById(R.id.editNameEditTv);
        Intrinsics.checkExpressionValueIsNotNull(editText, "view.editNameEditTv");
        editText.setCursorVisible(editable);
        EditText editText2 = (EditText) getView().findCachedViewById(R.id.editNameEditTv);
        Intrinsics.checkExpressionValueIsNotNull(editText2, "view.editNameEditTv");
        editText2.setFocusable(editable);
        ((EditText) getView().findCachedViewById(R.id.editNameEditTv)).setTextIsSelectable(editable);
    }

    /**
     * RxTextView emits the current text as soon as it is subscribed. Skipping that value means a
     * subscriber sees only later edits, each as a fresh Content. The stream is tied to the field
     * found when this method is called.
     */
    public final Observable<Content> nameChanges() {
        EditText editText = (EditText) getView().findCachedViewById(R.id.editNameEditTv);
        Intrinsics.checkExpressionValueIsNotNull(editText, "view.editNameEditTv");
        // text changes after the initial value, wrapped as Content
        Observable<Content> e2 = com.jakewharton.rxbinding3.widget.RxTextView.textChanges(editText).skipInitialValue().map(ContentMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(e2, "view.editNameEditTv.text…nputContent(it)\n        }");
        return e2;
    }

    /**
     * Both branches pass the name field to KeyboardUtils, together with the view's context if it
     * is an Activity and null otherwise.
     */
    public final void toggleKeyboard(boolean show) {
        if (show) {
            KeyboardUtils keyboardUtils = KeyboardUtils.INSTANCE;
            Context context = getView().getContext();
            // A context that is not an Activity becomes null, so the cast below cannot throw
            // ClassCastException.
            if (!(context instanceof Activity)) {
                context = null;
            }
            EditText editText = (EditText) getView().findCachedViewById(R.id.editNameEditTv);
            Intrinsics.checkExpressionValueIsNotNull(editText, "view.editNameEditTv");
            keyboardUtils.showKeyboard((Activity) context, editText);
            return;
        }
        KeyboardUtils keyboardUtils2 = KeyboardUtils.INSTANCE;
        Context context2 = getView().getContext();
        if (!(context2 instanceof Activity)) {
            context2 = null;
        }
        EditText editText2 = (EditText) getView().findCachedViewById(R.id.editNameEditTv);
        Intrinsics.checkExpressionValueIsNotNull(editText2, "view.editNameEditTv");
        keyboardUtils2.hideKeyboard((Activity) context2, editText2);
    }

    /**
     * A null, empty or whitespace-only message hides the toast view; any other message shows it
     * with that text. For example, "  " hides the toast and "Too long" shows it.
     */
    public final void showToast(String message) {
        boolean hasMessage = true;
        if (message == null || StringsKt.isBlank(message)) {
            hasMessage = false;
        }
        if (hasMessage) {
            ViewUtils.show((TextView) getView().findCachedViewById(R.id.editToastView));
            TextView textView = (TextView) getView().findCachedViewById(R.id.editToastView);
            Intrinsics.checkExpressionValueIsNotNull(textView, "view.editToastView");
            textView.setText(message);
            return;
        }
        ViewUtils.hide((TextView) getView().findCachedViewById(R.id.editToastView));
    }

    /**
     * Immutable holder for one text value from the name field; the constructor rejects null.
     */
    public static final class Content {
        public final CharSequence content;

        public Content(CharSequence charSequence) {
            Intrinsics.checkParameterIsNotNull(charSequence, "content");
            this.content = charSequence;
        }

        public final CharSequence getContent() {
            return this.content;
        }
    }
}
