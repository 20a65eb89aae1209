/*
 * Exposes the red ID edit view to a controller as show and hide toggles, save button styling,
 * keyboard control and Rx streams of clicks and text edits. The presenter keeps no state of its
 * own. Every method looks its views up again through the view's getters or cached id lookups. Text
 * edits flow from the edit field through contentChanges, which skips the current text and wraps
 * each later edit in a TextContent.
 */
package app.profile.edit.editredid;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.editinformation.editredid.EditNewRedIdView;

import app.capa.layout.keyboard.KeyboardUtils;
import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.theme.color.ColorUtils;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EditNewRedIdPresenter extends ViewPresenter<EditNewRedIdView> {
  public EditNewRedIdPresenter(EditNewRedIdView view) {
    super(view);
    Intrinsics.checkParameterIsNotNull(view,"view");
  }

  public final TextView getSaveView() {
    return getView().getSaveView();
  }

  public final void setRightSaveVisible(boolean visible) {
    if (visible) {
      ViewUtils.show((TextView) getView().findCachedViewById(R.id.editRightSaveView));
    } else {
      ViewUtils.hide((TextView) getView().findCachedViewById(R.id.editRightSaveView));
    }
  }

  public final void setKeyboardVisible(boolean visible) {
    if (visible) {
      KeyboardUtils keyboardUtils = KeyboardUtils.INSTANCE;
      Context context = getView().getContext();
      // A context that is not an Activity is replaced by null, so KeyboardUtils receives a null
      // activity instead of a failed cast.
      if (!(context instanceof Activity)) {
        context = (Context) null;
      }
      Activity activity = (Activity) context;
      EditText editText = (EditText) getView().findCachedViewById(R.id.editRedIdEditTv);
      // This throws IllegalStateException if the id lookup finds no edit field in the view, so a
      // layout without it fails here with the view's name in the message.
      Intrinsics.checkExpressionValueIsNotNull(editText,"view.editRedIdEditTv");
      keyboardUtils.showKeyboard(activity, editText);
    } else {
      KeyboardUtils keyboardUtils = KeyboardUtils.INSTANCE;
      Context context = getView().getContext();
      if (!(context instanceof Activity)) {
        context = (Context) null;
      }
      Activity activity = (Activity) context;
      EditText editText = (EditText) getView().findCachedViewById(R.id.editRedIdEditTv);
      Intrinsics.checkExpressionValueIsNotNull(editText,"view.editRedIdEditTv");
      keyboardUtils.hideKeyboard(activity, editText);
    }

  }

  public final void showToast(String toast) {
    // Null or whitespace-only text, for example "  ", hides the toast view instead of showing it
    // empty; any other text makes it visible and sets it.
    if (toast == null||StringsKt.isBlank(toast)) {
      ViewUtils.hide(getView().getToastView());
      return;
    } else {
      ViewUtils.show(getView().getToastView());
      getView().getToastView().setText(toast);
    }

  }

  public final Observable<Unit> saveClicks() {
    // In the Kotlin default-argument helper, the mask 1 tells it to use its own default for the
    // first optional parameter in place of the 0 passed here.
    return RxUtils.clicks$default(getView().getSaveView(), 0, 1, null);
  }

  public final TextView getRemainNumView() {
    TextView textView = (TextView) getView().findCachedViewById(R.id.redIdRemainNum);
    Intrinsics.checkExpressionValueIsNotNull(textView,"view.redIdRemainNum");
    return textView;
  }

  public final Observable<Unit> editClicks() {
    return RxUtils.clicks$default(getView().getEditView(), 0, 1, null);
  }

  public final Observable<TextContent> contentChanges() {
    EditText editText = (EditText) getView().findCachedViewById(R.id.editRedIdEditTv);
    Intrinsics.checkExpressionValueIsNotNull(editText,"view.editRedIdEditTv");
    // skipInitialValue drops the text the field holds at subscribe time, so subscribers see only
    // edits made afterwards.
    Observable<CharSequence> $this$map$iv = RxTextView.textChanges(editText).skipInitialValue();

    Observable<TextContent> observable = $this$map$iv.map(InputContentMapper.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(observable,"view.editRedIdEditTv.tex…nputContent(it)\n        }");
    return observable;
  }

  public final EditText getEditText() {
    EditText editText = (EditText) getView().findCachedViewById(R.id.editRedIdEditTv);
    Intrinsics.checkExpressionValueIsNotNull(editText,"view.editRedIdEditTv");
    return editText;
  }

  /**
   * Enabled state, background drawable and text color are always switched together, so the button
   * never looks active while disabled or the reverse.
   */
  public final void setSaveEnabled(boolean isEnabled) {
    if (isEnabled) {
      getView().getSaveView().setEnabled(true);
      getView().getSaveView().setBackground(getView().getContext().getDrawable(R.drawable.matrix_edit_right_save_btn_bg));
      getView().getSaveView().setTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhitePatch1));
    } else {
      getView().getSaveView().setEnabled(false);
      getView().getSaveView().setBackground(getView().getContext().getDrawable(R.drawable.matrix_edit_right_unsave_btn_bg));
      getView().getSaveView().setTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel4));
    }

  }

  public final void setRemainNumVisible(boolean visible) {
    if (visible) {
      ViewUtils.show((TextView) getView().findCachedViewById(R.id.redIdRemainNum));
    } else {
      ViewUtils.hide((TextView) getView().findCachedViewById(R.id.redIdRemainNum));
    }

  }

  public final void setBottomTipsVisible(boolean visible) {
    if (visible) {
      ViewUtils.show((TextView) getView().findCachedViewById(R.id.editRedIdBottomTips));
    } else {
      ViewUtils.hide((TextView) getView().findCachedViewById(R.id.editRedIdBottomTips));
    }

  }

  public final void setLeftCloseIconVisible(boolean visible) {
    if (visible) {
      ViewUtils.show((ImageView) getView().findCachedViewById(R.id.editLeftCloseIcon));
    } else {
      ViewUtils.hide((ImageView) getView().findCachedViewById(R.id.editLeftCloseIcon));
    }

  }

  public final void configureEditText() {
    // Horizontal scrolling plus a single line keeps a long ID on one line that scrolls sideways
    // instead of wrapping.
    EditText $this$apply = getView().getEditView();
    $this$apply.setHorizontallyScrolling(true);
    $this$apply.setMaxLines(1);
  }

  public final Observable<Unit> closeClicks() {
    return RxUtils.clicks$default(getView().getCloseView(), 0, 1, null);
  }

  public final Observable<Unit> cancelClicks() {
    return RxUtils.clicks$default(getView().getCancelView(), 0, 1, null);
  }

  public final void setCancelVisible(boolean visible) {
    if (visible) {
      ViewUtils.show(getView().getCancelView());
    } else {
      ViewUtils.hide(getView().getCancelView());
    }
  }

  /**
   * setTextIsSelectable also sets focusability and clickability to the same value, so it runs
   * after setFocusable and agrees with it.
   */
  public final void setEditable(boolean isEditable) {
    getView().getEditView().setCursorVisible(isEditable);
    getView().getEditView().setFocusable(isEditable);
    getView().getEditView().setTextIsSelectable(isEditable);
  }

  /**
   * Immutable holder for one text change of the edit field; the constructor rejects null content.
   */
  public static final class TextContent {
    public final CharSequence content;

    public TextContent(CharSequence content) {
      Intrinsics.checkParameterIsNotNull(content,"content");
      this.content = content;
    }

    public final CharSequence getContent() {
      return this.content;
    }
  }
}
